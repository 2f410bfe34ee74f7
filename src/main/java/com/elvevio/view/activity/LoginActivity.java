/*
 * Login screen with email/password sign-in, Facebook login, and links to forgot-password and
 * sign-up. validData gates the LoginRequest sent to the presenter. The presenter drives navigation
 * back through navigateToLaunchActivity and navigateToSignUpActivity. It also passes Facebook
 * profile data to getEmailFromUserDialaog, which asks for an address when Facebook returned an
 * empty email. onResume clears both fields each time the screen becomes visible.
 */
package com.elvevio.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.elvevio.R;
import com.elvevio.model.dto.request.LoginRequest;
import com.elvevio.presenter.LoginActivityPresenter;
import com.elvevio.presenter.ipresenter.ILoginActivityPresenter;
import com.elvevio.view.iview.ILoginActivityView;

import java.util.Arrays;

public class LoginActivity extends BaseActivity implements ILoginActivityView {
    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.login_button)
    LoginButton login_button;

    private ILoginActivityPresenter iLoginActivityPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        iLoginActivityPresenter = new LoginActivityPresenter(this);
        iLoginActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        etUserName.requestFocus();
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows. A blank or
     * malformed username such as "user@mail" reports the email alert even when the password is
     * also blank. The password only has to be non-blank after trimming.
     */
    private boolean validData() {
        if (TextUtils.isEmpty(etUserName.getText().toString().trim()) || !Patterns.EMAIL_ADDRESS.matcher(etUserName.getText().toString().trim()).matches()) {
            showMessage(getString(R.string.alert_valid_email));
            return false;
        } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            showMessage(getString(R.string.alert_password));
            return false;
        }
        return true;
    }

    @Override
    public void navigateToLaunchActivity(Bundle bundle) {
        Intent intent = new Intent(this, MainActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        // CLEAR_TOP with NEW_TASK closes any activities above an existing MainActivity in its
        // task. finish then removes this screen, so back does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void getEmailFromUserDialaog(String fullName, String firstName, String lastName, String email, String facebookId) {
        // email must be non-null. An empty string opens a dialog that stays until a valid address
        // is submitted or the close button is pressed; closing sends nothing to the presenter.
        if (email.isEmpty()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.get_email_dialog);
            ImageButton iBtClose = dialog.findViewById(R.id.iBtClose);
            EditText etMail = dialog.findViewById(R.id.etMail);
            etMail.setText(email.trim());
            Button btSignup = dialog.findViewById(R.id.btSignup);

            etMail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // On each edit, the error is cleared once the field's text matches the email
                    // pattern and set again when it does not.
                    if (!TextUtils.isEmpty(etMail.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches())
                        etMail.setError(null);
                    else {
                        etMail.setError(getResources().getString(R.string.invalid_email));
                    }
                }
            });

            iBtClose.setOnClickListener(view -> dialog.dismiss());
            btSignup.setOnClickListener(view -> {
                // The address is trimmed before it goes to the presenter, and the dialog closes
                // only when the pattern check passes.
                if ((!TextUtils.isEmpty(etMail.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches())) {
                    dialog.dismiss();
                    iLoginActivityPresenter.loginWithFacebookData(fullName, firstName, lastName, etMail.getText().toString().trim(), facebookId);
                } else {
                    etMail.setError(getResources().getString(R.string.invalid_email));
                }
            });
            // Not cancelable, so back or a tap outside does not dismiss it; only the close button
            // or a valid submit does.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            iLoginActivityPresenter.loginWithFacebookData(fullName, firstName, lastName, email, facebookId);
        }
    }

    @Override
    public void setUserId(String userId) {
        etUserName.setText(userId);
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.btLogin)
    public void onClickLogin() {
        if (validData()) {
            // Both values are trimmed, the password included; for example, " pass " is sent as
            // "pass".
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setUsername(etUserName.getText().toString().trim());
            loginRequest.setPassword(etPassword.getText().toString().trim());
            iLoginActivityPresenter.onClickLogin(loginRequest);
        }
    }

    @OnClick(R.id.tVSignUp)
    public void onClickSignup() {
        iLoginActivityPresenter.onClickSignUp();
    }

    @Override
    public void navigateToSignUpActivity(Bundle bundle) {
        Intent intent = new Intent(this, SignUpActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.LL_facebook_login)
    public void onClickFacebookLogin() {
        // Facebook login starts only with a network connection and requests the email and
        // public_profile permissions. Without a connection, checkInternet has already shown a
        // snackbar and nothing else happens.
        if (checkInternet())
            LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("email", "public_profile"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    /**
     * Returns true when connected. When it returns false, it has already shown the no-internet
     * snackbar, so callers need not report it.
     */
    public boolean checkInternet() {
        if (getCodeSnippet().hasNetworkConnection()) {
            return true;
        }
        showSnackBar(getResources().getString(R.string.no_internet));

        return false;
    }

    @Override
    protected void onResume() {
        // Clearing on every resume means typed credentials are not kept after returning from
        // forgot-password or sign-up, and focus goes back to the username.
        super.onResume();
        etUserName.setText("");
        etPassword.setText("");
        etUserName.requestFocus();
    }
}
