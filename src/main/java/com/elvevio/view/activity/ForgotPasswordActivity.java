/*
 * Screen that takes an email address for a password reset and passes it to a presenter. The
 * presenter is created in onCreate and given the intent extras. The email field is checked on
 * every text change and again on submit. Only a trimmed address that matches the platform email
 * pattern reaches forgotPassRequest, and the presenter closes the screen through navigateToLogin.
 */
package com.elvevio.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvevio.R;
import com.elvevio.presenter.ForgotPasswordPresenter;
import com.elvevio.presenter.ipresenter.IForgotPasswordPresenter;
import com.elvevio.view.iview.IForgotPasswordView;

public class ForgotPasswordActivity extends BaseActivity implements IForgotPasswordView{
    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.lEmail)
    TextInputLayout lEmail;

    public IForgotPasswordPresenter iForgotPasswordPresenter;

    private String email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iForgotPasswordPresenter = new ForgotPasswordPresenter(this);
        iForgotPasswordPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private boolean validData() {
        email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            lEmail.setError(getString(R.string.alert_valid_email));
            return false;
        } else {
            lEmail.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Runs the same check as validData but returns nothing, so the error hint follows each
     * keystroke. Submit reads the field again before sending, so the value written here is not the
     * one that is sent.
     */
    @OnTextChanged(R.id.etEmail)
    public void onChangeMail() {
        email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            lEmail.setError(getString(R.string.alert_valid_email));
        } else {
            lEmail.setErrorEnabled(false);
        }
    }

    @OnClick(R.id.btSubmit)
    public void OnClickSubmit() {
        // Nothing is sent while validation fails, and the error text set on lEmail stays visible.
        if (validData()) {
            iForgotPasswordPresenter.forgotPassRequest(email);
        }
    }

    @OnClick(R.id.ivBack)
    public void onClickBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgotpassword_activity;
    }

    @Override
    public void navigateToLogin() {
        finish();
    }
}
