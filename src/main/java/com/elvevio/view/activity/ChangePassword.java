/*
 * Lets the user change their password. The activity checks three fields locally and shows an error
 * on each field's TextInputLayout as the user types or moves focus. When the button is tapped and
 * all checks pass, it sends the current and new passwords to an IChangePasswordPresenter. The
 * presenter is created in onCreate after init() sets up the toolbar, and it receives the intent's
 * extras. When the presenter calls passwordChanged(), the screen blocks Back, marks the app as
 * logged out and, after 500 ms, opens LoginActivity in a fresh task.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.presenter.ChangePasswordPresenter;
import com.elvevio.presenter.ipresenter.IChangePasswordPresenter;
import com.elvevio.view.iview.IChangePasswordView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePassword extends BaseActivity implements IChangePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.vCart)
    RelativeLayout vCart;
    @BindView(R.id.vNotify)
    RelativeLayout vNotify;
    @BindView(R.id.etCurrentPass)
    EditText etCurrentPass;
    @BindView(R.id.etNewPass)
    EditText etNewPass;
    @BindView(R.id.etConfPass)
    EditText etConfPass;
    @BindView(R.id.lCurrentPass)
    TextInputLayout lCurrentPass;
    @BindView(R.id.lnewPass)
    TextInputLayout lnewPass;
    @BindView(R.id.lConfPass)
    TextInputLayout lConfPass;
    /**
     * True from a successful change until LoginActivity is started, so Back cannot leave the
     * screen during the delay.
     */
    private boolean backPressDisabled = false;

    public IChangePasswordPresenter ichangePasswordPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() uses the bound toolbar views, so they must be bound by the time super.onCreate
        // returns.
        init();
        this.ichangePasswordPresenter = new ChangePasswordPresenter(this);
        ichangePasswordPresenter.onCreatePresenter(getIntent().getExtras());
    }



    @Override
    protected int getLayoutId() {
        return R.layout.change_password;
    }

    public void init() {
        // The back arrow goes through onBackPressed, so it also respects backPressDisabled.
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        this.tvToolbarTitle.setText(getString(R.string.change_password));
        tvToolbarTitle.setTextSize(16);
        // Typeface.createFromAsset throws at runtime if this asset file is missing.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Lato_Regular.ttf");
        tvToolbarTitle.setTypeface(typeFace);
        tvToolbarTitle.setAllCaps(true);
        // INVISIBLE hides the cart and notify views but keeps their space in the toolbar.
        vCart.setVisibility(View.INVISIBLE);
        vNotify.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btupdatePass)
    public void onCLickUpdate() {
        // The request goes out only after validData() passes. The current password is sent as
        // typed, the new one trimmed, as login sends it.
        if (validData()) {

            ichangePasswordPresenter.changePasswordRequest(etCurrentPass.getText().toString(), etNewPass.getText().toString().trim());
        }
    }

    /**
     * The checks run in order and return at the first failure, so one tap shows at most one new
     * error. Errors already shown on other fields are not cleared here; the text watchers clear
     * them.
     */
    private boolean validData() {
        if (TextUtils.isEmpty(etCurrentPass.getText().toString().trim())) {
            lCurrentPass.setError(getString(R.string.alert_valid_password));
            return false;
        }
        if (TextUtils.isEmpty(etNewPass.getText().toString().trim())) {
            lnewPass.setError(getString(R.string.alert_valid_password));
            return false;
        }
        // For example, "Passw0rd" fails this check because it has no symbol, while "Passw0rd!"
        // passes.
        if (!isValidPassword(etNewPass.getText().toString().trim())) {
            lnewPass.setError(getString(R.string.password_must_contain));
            return false;
        }
        // The current password is compared untrimmed against the trimmed new one.
        if (etCurrentPass.getText().toString().equals(etNewPass.getText().toString().trim())) {
            lnewPass.setError(getString(R.string.type_a_new_password));
            return false;
        }
        if (TextUtils.isEmpty(etConfPass.getText().toString().trim())) {
            lConfPass.setError(getString(R.string.alert_valid_password));
            return false;
        }
        // Both values are trimmed, so "Passw0rd!" and "Passw0rd! " count as a match.
        if (!etNewPass.getText().toString().trim().equals(etConfPass.getText().toString().trim())) {
            lConfPass.setError(getString(R.string.passwords_do_not_match));
            return false;
        }
        return true;
    }

    /**
     * Runs on every edit of the new-password field. It checks the new password first, then checks
     * the confirm field again, so changing the new password after the confirmation was typed
     * updates the mismatch error.
     */
    @OnTextChanged(R.id.etNewPass)
    public void onNewPassChanged() {
        String newPass = etNewPass.getText().toString().trim();
        if (!isValidPassword(etNewPass.getText().toString().trim())) {
            lnewPass.setError(getResources().getString(R.string.password_must_contain));
        } else if (newPass.length() < 8) {
            lnewPass.setError(getResources().getString(R.string.password_must_contain));
        } else if (etCurrentPass.getText().toString().equals(etNewPass.getText().toString())) {
            lnewPass.setError(getResources().getString(R.string.type_a_new_password));
        } else {
            lnewPass.setErrorEnabled(false);
        }
        // Unlike validData, this compares untrimmed text. If both fields hold "Passw0rd!", the
        // error is cleared; typing one more character here shows it again.
        if (!etNewPass.getText().toString().equals(etConfPass.getText().toString())) {
            lConfPass.setError(getResources().getString(R.string.passwords_do_not_match));
        } else {
            lConfPass.setErrorEnabled(false);
        }
    }

    /**
     * The password needs at least one lowercase letter, one uppercase letter, one digit and one
     * symbol from the listed set, and at least 8 characters drawn only from letters, digits and
     * that set. matches() tests the whole string, so a space or a character such as '-' or '_'
     * makes it fail. The pattern is compiled again on each call.
     */
    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        final String PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[~`!@#$%^&*()+}{:'?><,])[A-Za-z\\d~`!@#$%^&*()+}{:'?><,]{8,}";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();
    }

    /**
     * Only the match with the new password is checked here; emptiness is left to validData.
     */
    @OnTextChanged(R.id.etConfPass)
    public void onConfpassChanged() {
        if (!etNewPass.getText().toString().equals(etConfPass.getText().toString())) {
            lConfPass.setError(getResources().getString(R.string.passwords_do_not_match));
        } else {
            lConfPass.setErrorEnabled(false);
        }
    }

    @Override
    public void passwordChanged() {
        backPressDisabled = true;
        showMessage(getResources().getString(R.string.successfully_changed_password));
        // TimerTask.run executes on the timer's own background thread, not the UI thread.
        java.util.Timer timer = new java.util.Timer();
        timer.schedule(new java.util.TimerTask() {
                           @Override
                           public void run() {
                               // The login state is reset before LoginActivity starts, so the new
                               // screen opens in the logged-out state.
                               IndeCultureApplication.getInstance().setLogginStatus("out");
                               IndeCultureApplication.getInstance().setLoginType(null);
                               Intent intent = new Intent(ChangePassword.this, LoginActivity.class);
                               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                               // CLEAR_TASK together with NEW_TASK clears the whole back stack, so
                               // Back from the login screen cannot return here.
                               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               startActivity(intent);
                               backPressDisabled = false;
                               // Cancelling the timer from inside its task ends the timer's thread
                               // once this run finishes.
                               timer.cancel();
                           }
                       }, 500
        );
    }

    /**
     * The binding calls this on every focus change of the new-password field, both when it gains
     * focus and when it loses it.
     */
    @OnFocusChange(R.id.etNewPass)
    public void onFocusChangedToNewPass() {
        if (TextUtils.isEmpty(etCurrentPass.getText().toString().trim())) {
            lCurrentPass.setError(getString(R.string.alert_valid_password));
        }
    }

    /**
     * Moving into the confirm field flags an empty new-password field, in the same way as the
     * check above.
     */
    @OnFocusChange(R.id.etConfPass)
    public void onFocusConfirmPass() {
        if (TextUtils.isEmpty(etNewPass.getText().toString().trim())) {
            lnewPass.setError(getString(R.string.alert_valid_password));
        }
    }

    /**
     * While backPressDisabled is true, Back does nothing at all.
     */
    @Override
    public void onBackPressed() {
        if (!backPressDisabled) {
            super.onBackPressed();
            finish();
        }
    }
}
