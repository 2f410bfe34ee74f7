/*
 * Screen where the user picks men or women to begin a design. The two gender images follow the app
 * language. A tap stores the localized gender name in the application-wide state and opens the
 * season screen. The cart badge shows the application's cart count on create and again on every
 * resume, and the toolbar title returns to the main screen in a new task.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.presenter.DesignLabGenderActivityPresenter;
import com.elvevio.presenter.ipresenter.IDesignLabGenderActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IDesignLabGenderActivityView;

public class DesignLabGenderActivity extends BaseActivity implements IDesignLabGenderActivityView {

    /**
     * init() uses these fields right after super.onCreate, so they must already be bound when it
     * runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDesignLab)
    TextView tvDesignLab;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.ivMale)
    ImageView ivMale;
    @BindView(R.id.ivFemale)
    ImageView ivFemale;
    @BindView(R.id.tvCart)
    TextView tvCart;

    /**
     * Created in onCreate and given this view and the intent extras. The presenter's work is not
     * started from here.
     */
    public IDesignLabGenderActivityPresenter iDesignLabGenderActivityPresenter;
    private String selectedLanguage = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before the presenter is created and reads only the bound views and the
        // application state.
        init();
        iDesignLabGenderActivityPresenter = new DesignLabGenderActivityPresenter(this);
        iDesignLabGenderActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        tvDesignLab.setText(getResources().getText(R.string.design_lab));
        tvGender.setText(getResources().getString(R.string.choose_gender));
        // "fr" and "en" pick their own gender images. Any other language code shows the German
        // images.
        selectedLanguage=new LocaleUtils().getLanguage(DesignLabGenderActivity.this);
        if (selectedLanguage.equals("fr")){
            ivMale.setImageResource(R.drawable.logo_man_french);
            ivFemale.setImageResource(R.drawable.logo_woman_french);

        }else if (selectedLanguage.equals("en")){
            ivMale.setImageResource(R.drawable.logo_man_english);
            ivFemale.setImageResource(R.drawable.logo_woman_english);

        }else {
            ivMale.setImageResource(R.drawable.logo_man_german);
            ivFemale.setImageResource(R.drawable.logo_woman_german);

        }
        Log.d(TAG, "cartQty" + IndeCultureApplication.getInstance().getCartQty());
        updateCart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.design_lab_gender_activity;
    }

    /**
     * Set by onClickMale or onClickFemale just before navigating. It stays null until one of them
     * runs.
     */
    private String gender;

    @OnClick(R.id.ivMale)
    public void onClickMale() {
        // The resource string is localized, so the stored gender text depends on the current
        // locale.
        gender = getResources().getString(R.string.men);
        navigate_to_design_season_activity();
    }

    @OnClick(R.id.ivFemale)
    public void onClickFemale() {
        gender = getResources().getString(R.string.women);
        navigate_to_design_season_activity();
    }

    public void navigate_to_design_season_activity() {
        // The gender travels through the application singleton, not as an intent extra.
        IndeCultureApplication.getInstance().setGender(gender);
        Intent gender_intent = new Intent(DesignLabGenderActivity.this, DesignLabSeasonActivity.class);
        startActivity(gender_intent);
    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        Intent intent = new Intent(DesignLabGenderActivity.this, CartActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        // Only shows a message; nothing is opened.
        showMessage(getStr(R.string.notification));
    }

    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        Intent go_to_home_intet = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the whole task, so MainActivity becomes its
        // only activity. Back then does not return here.
        go_to_home_intet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        go_to_home_intet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        go_to_home_intet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(go_to_home_intet);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    private void updateCart() {

        // The cart count is stored as a string and parsed here. For example, "3" shows the badge
        // with 3, while "0" or null hides it.
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge when returning from the cart or other screens. On first launch this
        // runs after init, so updateCart is called twice.
        updateCart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
