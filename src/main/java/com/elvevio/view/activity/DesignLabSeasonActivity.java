/*
 * Lets the user choose a season for the design lab: the chosen season is written to the
 * application-wide state, and the user moves on to DesignLabSelectActivity, which reads it back.
 * Gender and cart quantity are read from the same shared state. The cart badge is refreshed on
 * creation and on every resume. Season selection goes ahead only while a network connection is
 * present.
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
import com.elvevio.presenter.DesignLabSeasonActivityPresenter;
import com.elvevio.presenter.ipresenter.IDesignLabSeasonsActivityPresenter;
import com.elvevio.view.iview.IDesignLabSeasonsActivityView;

public class DesignLabSeasonActivity extends BaseActivity implements
    IDesignLabSeasonsActivityView {
  public IDesignLabSeasonsActivityPresenter iDesignLabSeasonsActivityPresenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tvGender)
  TextView tvGender;
  @BindView(R.id.ivSpring)
  ImageView ivSpring;
  @BindView(R.id.ivAutumn)
  ImageView ivAutumn;
  @BindView(R.id.tvDesignLab)
  TextView tvDesignLab;
  @BindView(R.id.tvCart)
  TextView tvCart;

  /**
   * Set by the spring or autumn handler just before navigate_select_activity; it is stored
   * app-wide only if the network check passes.
   */
  private String season;

  @Override protected int getLayoutId() {
    return R.layout.design_lab_season_activity;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init dereferences the bound views before the presenter exists, so the view fields must
    // already be set when super.onCreate returns.
    init();
    // mvp implementation
    iDesignLabSeasonsActivityPresenter = new DesignLabSeasonActivityPresenter(this);
    // The intent extras are passed on unchanged; getExtras returns null when the starting intent
    // carried none.
    iDesignLabSeasonsActivityPresenter.onCreatePresenter(getIntent().getExtras());
  }

  private void init() {
    // setting toolbar
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    String gender = IndeCultureApplication.getInstance()
        .getGender();
    tvGender.setText(gender);
    tvDesignLab.setText(getResources().getString(R.string.design_lab));
    updateCart();
  }

  @OnClick(R.id.ivSpring)
  public void onClickSpring() {
    season = getResources().getString(R.string.spring);
    navigate_select_activity();
  }

  @OnClick(R.id.ivAutumn)
  public void onClickAutumn() {
    season = getResources().getString(R.string.autumn);
    navigate_select_activity();
  }

  /**
   * When offline, the no-internet snackbar from checkInternet is the only effect and nothing is
   * started. When online, the season is saved first, because the next screen reads it in its own
   * init.
   */
  private void navigate_select_activity() {
    if (checkInternet()) {
      IndeCultureApplication.getInstance()
          .setSeason(season);
      Log.e("Gender:", IndeCultureApplication.getInstance()
          .getGender());
      Log.e("Season:", IndeCultureApplication.getInstance()
          .getSeason());
      startActivity(new Intent(this, DesignLabSelectActivity.class));
    }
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

  /**
   * The quantity is held as a string: null or a value of 0 or less hides the badge, "3" shows it
   * with the text 3, and a non-numeric value makes parseInt throw NumberFormatException.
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
    // The result is ignored; the call only shows the no-internet snackbar if the connection is
    // gone on return.
    checkInternet();
  }

  /**
   * Returns true when connected; otherwise it shows the no-internet snackbar and returns false, so
   * callers need not report the failure themselves.
   */
  public boolean checkInternet() {
    if (getCodeSnippet().hasNetworkConnection()) {
      return true;
    } else {
      showSnackBar(getResources().getString(R.string.no_internet));
      return false;
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    this.finish();
  }
}
