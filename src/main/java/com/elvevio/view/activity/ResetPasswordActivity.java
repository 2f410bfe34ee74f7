/*
 * Screen where the user types a new password twice and taps update; the entries are checked
 * locally, and if they pass, a confirmation is shown and the login screen is opened. onCreate sets
 * up the toolbar, then creates the presenter with this view and hands it the launching intent's
 * extras.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.presenter.ResetPasswordPresenter;
import com.elvevio.presenter.ipresenter.IResetPasswordPresenter;
import com.elvevio.view.iview.IResetPasswordView;

public class ResetPasswordActivity extends BaseActivity implements IResetPasswordView {

  public IResetPasswordPresenter iResetPasswordPresenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.vNotify)
  RelativeLayout vNotify;
  @BindView(R.id.vCart)
  RelativeLayout vCart;
  @BindView(R.id.tvToolbarTitle)
  TextView tvToolbarTitle;
  @BindView(R.id.etNewpass)
  EditText etNewpass;
  @BindView(R.id.etConfirmPass)
  EditText etConfirmPass;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init dereferences the @BindView fields, so it runs after super.onCreate rather than before.
    init();
    iResetPasswordPresenter = new ResetPasswordPresenter(this);
    iResetPasswordPresenter.onCreatePresenter(getIntent().getExtras());
  }

  private void init() {
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    // Hides the cart, notification and title parts of the shared toolbar, leaving only the back
    // arrow.
    vCart.setVisibility(View.GONE);
    vNotify.setVisibility(View.GONE);
    tvToolbarTitle.setVisibility(View.GONE);
  }

  /**
   * Checks in order and stops at the first failure, so an empty new password reports
   * alert_password whatever the confirm field holds. Example: "abc" and "abd" are both non-empty,
   * fail the equals check, show passwords_do_not_match and return false. The comparison is exact
   * and case-sensitive.
   */
  private boolean validData() {

    String strNewPass = etNewpass.getText().toString();
    String strConfirmPass = etConfirmPass.getText().toString();

    if (TextUtils.isEmpty(etNewpass.getText().toString())) {
      showMessage(getString(R.string.alert_password));
      return false;
    } else if (TextUtils.isEmpty(etConfirmPass.getText().toString())) {
      showMessage(getString(R.string.alert_password));
      return false;
    } else if (!strNewPass.equals(strConfirmPass)) {
      showMessage(getString(R.string.passwords_do_not_match));
      return false;
    }

    return true;
  }

  @OnClick(R.id.btUpdatePass)
  public void onClickUpdatePass() {
    // Nothing happens beyond the message shown inside validData when the check fails.
    if (validData()) {
      showMessage(getStr(R.string.password_changed));
      // This activity is not finished here, so it stays below the login screen on the back stack.
      startActivity(new Intent(this, LoginActivity.class));
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.reset_password_activity;
  }
}
