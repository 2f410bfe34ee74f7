/*
 * Shows design lab products in a two-column grid for the gender and season that the previous
 * screen saved app-wide. The presenter created in onCreate does the loading. It calls back into
 * setAdapter to fill the grid, and into navigate_to_designLabMainActivity when a product is
 * picked. Pulling to refresh asks the presenter to load again, and the cart badge is refreshed
 * from shared state on creation and on each resume.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.DesignLabAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.presenter.DesignLabSelectActivityPresenter;
import com.elvevio.presenter.ipresenter.IDesignLabSelectActivityPresenter;
import com.elvevio.view.iview.IDesignLabSelectActivityView;

public class DesignLabSelectActivity extends BaseActivity implements IDesignLabSelectActivityView {
  public IDesignLabSelectActivityPresenter iDesignLabSelectActivityPresenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rvDesignLab)
  RecyclerView rvDesignLab;
  @BindView(R.id.tvGender)
  TextView tvGender;
  @BindView(R.id.tvSeason)
  TextView tvSeason;
  @BindView(R.id.tvDesignLab)
  TextView tvDesignLab;
  @BindView(R.id.tvCart)
  TextView tvCart;
  @BindView(R.id.swipeToRefresh)
  SwipeRefreshLayout swipeToRefresh;

  @Override protected int getLayoutId() {
    return R.layout.design_lab_select_activity;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init runs before the presenter exists. This works because the refresh lambda reads
    // iDesignLabSelectActivityPresenter only when a refresh happens, not when the listener is
    // registered.
    init();
    iDesignLabSelectActivityPresenter = new DesignLabSelectActivityPresenter(this);
    iDesignLabSelectActivityPresenter.onCreatePresenter(getIntent().getExtras());
  }

  private void init() {
    // setting toolbar
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    String gender = IndeCultureApplication.getInstance()
        .getGender();
    String season = IndeCultureApplication.getInstance()
        .getSeason();
    tvGender.setText(gender);
    tvSeason.setText(season);
    tvDesignLab.setText(getResources().getString(R.string.design_lab));
    Log.d("Gender_Season", gender + season);
    rvDesignLab.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    // The spinner that the gesture starts keeps turning until setAdapter runs, so the presenter
    // has to deliver an adapter for the indicator to stop.
    swipeToRefresh.setOnRefreshListener(() -> iDesignLabSelectActivityPresenter.designLabProductsRequest(
        true));
    swipeToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark);
    updateCart();
  }

  /**
   * A null or non-positive quantity hides the badge, "2" shows it with the text 2, and a
   * non-numeric string makes parseInt throw NumberFormatException.
   */
  private void updateCart() {
    if (IndeCultureApplication.getInstance()
        .getCartQty() != null && Integer.parseInt(
        IndeCultureApplication.getInstance()
            .getCartQty()) > 0) {
      tvCart.setVisibility(View.VISIBLE);
      tvCart.setText(IndeCultureApplication.getInstance()
          .getCartQty());
    } else {
      tvCart.setVisibility(View.GONE);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    updateCart();
  }

  /**
   * Replaces the grid's adapter and ends any pull-to-refresh spinner once the new data is in
   * place.
   */
  @Override public void setAdapter(DesignLabAdapter designLabAdapter) {
    rvDesignLab.setAdapter(designLabAdapter);
    swipeToRefresh.setRefreshing(false);
  }

  /**
   * Passes the product id and sku to DesignLabMainActivity as string extras under the keys "id"
   * and "sku"; the receiving screen must read the same keys.
   */
  @Override
  public void navigate_to_designLabMainActivity(String id, String sku) {
    Log.d(TAG, "ProductId" + id);
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    bundle.putString("sku", sku);
    Intent intent = new Intent(this, DesignLabMainActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * Opens the cart directly, with no network check on this screen.
   */
  @OnClick(R.id.vCart)
  public void onClickCart() {
    startActivity(new Intent(this, CartActivity.class));
  }

  @OnClick(R.id.vNotify)
  public void onClickNotify() {
    showMessage(getStr(R.string.notification));
  }

  @OnClick(R.id.tvToolbarTitle)
  public void onClicktvTitle() {
    Intent newIntent = new Intent(this, MainActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above MainActivity,
    // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK clears the task
    // before MainActivity is started
    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(newIntent);
    //using for transition for fade in fade out
    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
  }


  @Override public void onBackPressed() {
    super.onBackPressed();
    this.finish();
  }
}
