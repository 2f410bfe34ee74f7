/*
 * Shows a list of categories and offers a cart badge, a notification message and a title shortcut
 * to the home screen. onCreate prepares the toolbar and list, then builds a NewTitlePresenter from
 * the intent extras. The presenter drives the screen through the INewTitleView callbacks:
 * setAdapter fills the list, and navigateToProductOfTheWeek opens the chosen category. The cart
 * badge is read from the application-wide cart quantity on create and again on every resume.
 * Opening the cart requires a network connection.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.NewTitleActivityAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.presenter.NewTitlePresenter;
import com.elvevio.presenter.ipresenter.INewTitleActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.view.iview.INewTitleView;

public class NewTittleActivity extends BaseActivity implements INewTitleView {

    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.vCart)
    RelativeLayout vCart;
    /**
     * Created in onCreate after init(), so it is null until the views are configured.
     */
    private INewTitleActivityPresenter iNewTitleActivityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the presenter exists, so the RecyclerView already has its layout manager
        // when the presenter hands over an adapter through setAdapter. It uses the bound toolbar
        // and badge views, so they must be set once super.onCreate returns.
        init();
        this.iNewTitleActivityPresenter = new NewTitlePresenter(this);
        // getExtras() is null when the launching intent carried no extras, and that null is passed
        // on unchanged.
        iNewTitleActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener((View view) -> {
            onBackPressed();
        });
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        updateCart();
    }

    @Override
    public void setAdapter(NewTitleActivityAdapter adapter) {
        rvCategories.setAdapter(adapter);
    }

    @Override
    public void navigateToProductOfTheWeek(CategoryData data) {
        Intent intent = new Intent(this, ProductsOfTheWeekActivity.class);
        // The next screen reads the category under the key "categoryDetail", so the key must match
        // there.
        intent.putExtra("categoryDetail", data);
        startActivity(intent);
    }

    /**
     * Returns the current connectivity and, when offline, also shows the no-internet snackbar;
     * onResume calls it only for that snackbar.
     */
    public boolean checkInternet() {
        if (getCodeSnippet().hasNetworkConnection())
            return true;
        else {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        }
    }

    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the whole current task, so MainActivity
        // becomes the only activity and Back leaves the app instead of returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        if (checkInternet()) {
            startActivity(new Intent(this, CartActivity.class));
        }
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    private void updateCart() {
        // The cart quantity is a string: null hides the badge, "0" hides it, "3" shows "3" with a
        // flip animation. A non-numeric value makes parseInt throw NumberFormatException.
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so the badge reflects cart changes made on other screens, such
        // as CartActivity.
        updateCart();
        checkInternet();
    }
}
