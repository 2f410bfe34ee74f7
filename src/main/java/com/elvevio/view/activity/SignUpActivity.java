/*
 * Collects a name, family name, email, password and confirmation for a new account and sends a
 * SignupRequest to the sign-up presenter. Inline errors appear on the TextInputLayouts as the user
 * types or moves focus. When the sign-up button is tapped, validData checks every field in order
 * and stores the accepted values in fields, and onClickSignUp builds the request from them plus
 * the current app language. The presenter reports back through onSignupSuccess or onSignupFailure.
 * On success, accountCreated is set so that navigateToLoginActivity passes the email on to the
 * login screen. The two legal-text links open a page dialog only when a network connection is
 * available.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.library.Log;
import com.elvevio.model.dto.request.SignUpCustomerRequest;
import com.elvevio.model.dto.request.SignupRequest;
import com.elvevio.presenter.SignUpPresenter;
import com.elvevio.presenter.ipresenter.ISignUpPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.fragment.StaticPagesDialogFragmentView;
import com.elvevio.view.iview.ISignUpView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class SignUpActivity extends BaseActivity implements ISignUpView {
    private ISignUpPresenter iSignUpPresenter;


    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etFamName)
    EditText etFamName;
    @BindView(R.id.etMail)
    EditText etMail;
    @BindView(R.id.etPass)
    EditText etPass;
    @BindView(R.id.etConfirmPass)
    EditText etConfirmPass;

    @BindView(R.id.lName)
    TextInputLayout lName;
    @BindView(R.id.lFamName)
    TextInputLayout lFamName;
    @BindView(R.id.lEmail)
    TextInputLayout lEmail;
    @BindView(R.id.lPass)
    TextInputLayout lPass;
    @BindView(R.id.lConfPass)
    TextInputLayout lConfPass;

    /**
     * Filled by validData and read by onClickSignUp and navigateToLoginActivity.
     */
    private String userPassword;
    private String userEmailid;
    private String firstName;
    private String lastName;
    /**
     * Set once sign-up succeeds; it decides whether the login screen receives the new email.
     */
    private boolean accountCreated = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iSignUpPresenter = new SignUpPresenter(this);
        iSignUpPresenter.onCreatePresenter(getIntent().getExtras());
    }

    /**
     * Runs on every focus change of the first-name field, both gaining and losing focus, and shows
     * or clears its error based on the trimmed text.
     */
    @OnFocusChange(R.id.etUserName)
    public void onfocusFam() {
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            lName.setError(getString(R.string.alert_valid_user));

        } else {
            // setErrorEnabled(false) hides the error and removes the space the layout reserved for
            // it.
            lName.setErrorEnabled(false);

        }

    }

    @OnFocusChange(R.id.etFamName)
    public void onfocusEmail() {
        if (TextUtils.isEmpty(etFamName.getText().toString().trim())) {
            lFamName.setError(getString(R.string.alert_valid_fam_name));

        } else {
            lFamName.setErrorEnabled(false);

        }
    }

    /**
     * Re-checks the family name on each text change, so the error clears as soon as a non-space
     * character is typed.
     */
    @OnTextChanged(R.id.etFamName)
    public void onEmailChanged() {
        if (TextUtils.isEmpty(etFamName.getText().toString().trim())) {
            lFamName.setError(getString(R.string.alert_valid_fam_name));

        } else {
            lFamName.setErrorEnabled(false);

        }
    }

    /**
     * A focus change on the password field validates the email field, not the password, using the
     * untrimmed email text.
     */
    @OnFocusChange(R.id.etPass)
    public void onfocusPass() {
        if (TextUtils.isEmpty(etMail.getText().toString())) {
            lEmail.setError(getString(R.string.alert_valid_email));

        } else if (!TextUtils.isEmpty(etMail.getText().toString()) && (Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches())) {
            lEmail.setErrorEnabled(false);
        } else {
            lEmail.setError(getString(R.string.alert_valid_email));
        }
    }

    @OnTextChanged(R.id.etPass)
    public void onPassChanged() {
        // An empty password shows no error while typing; that case is reported by onfocusConfPass
        // or validData.
        if (!etPass.getText().toString().trim().isEmpty()) {
            if (!isValidPassword(etPass.getText().toString().trim())) {
                lPass.setError(getResources().getString(R.string.password_must_contain));
            } else {
                lPass.setErrorEnabled(false);
            }
        }
    }

    @OnFocusChange(R.id.etConfirmPass)
    public void onfocusConfPass() {
        // A focus change on the confirmation field re-checks the password itself, so an empty
        // password also gets the rule message here.
        if (!isValidPassword(etPass.getText().toString().trim()) || TextUtils.isEmpty(etPass.getText().toString().trim())) {
            lPass.setError(getResources().getString(R.string.password_must_contain));
        } else {
            lPass.setErrorEnabled(false);
        }

    }

    @OnTextChanged(R.id.etConfirmPass)
    public void onConfPass() {
        // Compares the raw texts, spaces included, on every edit of the confirmation, whereas
        // validData compares trimmed texts.
        if (etPass.getText().toString().equals(etConfirmPass.getText().toString())) {
            lConfPass.setErrorEnabled(false);
        } else {
            lConfPass.setError(getResources().getString(R.string.passwords_do_not_match));
        }
    }

    private boolean validData() {

        // These fields are assigned before any check runs, so after a failed call they hold the
        // rejected input, while userPassword is set only once every check passes.
        firstName = etUserName.getText().toString().trim();
        lastName = etFamName.getText().toString().trim();
        userEmailid = etMail.getText().toString().trim();
        String password = etPass.getText().toString().trim();
        String pass = etConfirmPass.getText().toString().trim();

        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            etUserName.requestFocus();
            lName.setError(getString(R.string.alert_valid_user));
            return false;
        } else {
            lName.setError(null);
            lName.setErrorEnabled(false);

        }
        if (TextUtils.isEmpty(etFamName.getText().toString().trim())) {
            etFamName.requestFocus();
            lFamName.setError(getString(R.string.alert_valid_fam_name));
            return false;
        } else {
            lFamName.setError(null);
            lFamName.setErrorEnabled(false);
        }
        // The pattern runs on the untrimmed email, while the stored userEmailid is trimmed.
        if (TextUtils.isEmpty(etMail.getText().toString().trim()) || !Patterns.EMAIL_ADDRESS.matcher(etMail.getText().toString()).matches()) {
            etMail.requestFocus();
            lEmail.setError(getString(R.string.alert_valid_email));
            return false;
        } else {
            lEmail.setError(null);
            lEmail.setErrorEnabled(false);
            // The password checks sit inside the email's success branch, so they run only after
            // the names and email pass. Each failure moves focus to the failing field.
            if (TextUtils.isEmpty(etPass.getText().toString().trim())) {
                etPass.requestFocus();
                lPass.setError(getString(R.string.alert_password));
                return false;
            } else {
                lPass.setError(null);
                lPass.setErrorEnabled(false);
            }
            if (TextUtils.isEmpty(etConfirmPass.getText().toString().trim())) {
                etConfirmPass.requestFocus();
                lConfPass.setError(getString(R.string.alert_password));
                return false;
            } else {
                lConfPass.setError(null);
                lConfPass.setErrorEnabled(false);
            }
            // A password that breaks the rule gets the generic alert_password message here, not
            // the password_must_contain text shown while typing.
            if (!isValidPassword(etPass.getText().toString().trim())) {
                etPass.requestFocus();
                lPass.setError(getString(R.string.alert_password));
                return false;
            } else {
                lPass.setError(null);
                lPass.setErrorEnabled(false);
            }
            if (!isValidPassword(etConfirmPass.getText().toString().trim())) {
                etConfirmPass.requestFocus();
                lConfPass.setError(getString(R.string.alert_password));
                return false;
            } else {
                lConfPass.setError(null);
                lConfPass.setErrorEnabled(false);
            }
            // The trimmed password is compared with the trimmed confirmation. A mismatch does not
            // move focus.
            if (!password.equals(pass)) {
                lConfPass.setError(getResources().getString(R.string.passwords_do_not_match));
                return false;
            } else {
                lConfPass.setError(null);
                lConfPass.setErrorEnabled(false);
            }
            // The trimmed password is what gets sent, so spaces the user typed around it are
            // dropped.
            userPassword = password;
            return true;
        }



    }

    // At least 8 characters with a lower-case letter, an upper-case letter, a digit and a special character
    public boolean isValidPassword(String password) {
        // Each lookahead requires at least one character from its class, and the final class
        // allows only letters, digits and the listed symbols, so a space or a symbol such as '-'
        // makes the password fail. For example "Abcdef1!" passes, while "abcdef1!" fails because
        // it has no upper-case letter.
        String pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[~`!@#$%^&*()+}{:'?><,])[A-Za-z\\d~`!@#$%^&*()+}{:'?><,]{8,}";
        return Pattern.compile(pattern).matcher(password).matches();
    }


    @Override
    public void onSignupSuccess(Bundle bundle) {
        showMessage(getResources().getString(R.string.registration_successful));
        // The flag is set before navigating so the login screen receives the registered email.
        accountCreated = true;
        navigateToLoginActivity(bundle);
    }

    @Override
    public void onSignupFailure() {
        showMessage(getResources().getString(R.string.failure_existing_user));
    }

    @OnClick(R.id.btSignUp)
    public void onClickSignUp() {
        if (validData()) {
            Log.e("Email",""+userEmailid);
            final SignupRequest signupRequest = new SignupRequest();
            SignUpCustomerRequest signUpCustomerRequest = new SignUpCustomerRequest();
            signUpCustomerRequest.setEmail(userEmailid);
            signUpCustomerRequest.setLastname(lastName);
            signUpCustomerRequest.setFirstname(firstName);

            // The current app language is attached as the preferred_language custom attribute,
            // inside a one-element list.
            CustomAttributesLanguage customAttributesLanguage=new CustomAttributesLanguage();
            customAttributesLanguage.setAttributeCode("preferred_language");
            customAttributesLanguage.setValue(new LocaleUtils().getLanguage(this));

            ArrayList<CustomAttributesLanguage> languagesList=new ArrayList<>();
            languagesList.add(customAttributesLanguage);
            signUpCustomerRequest.setCustomAttributesLanguages(languagesList);
            // The password goes on the outer request, while the names and email go on the nested
            // customer object.
            signupRequest.setPassword(userPassword);
            signupRequest.setCustomer(signUpCustomerRequest);
            iSignUpPresenter.onClickSignUp(signupRequest);


        }

    }

    @OnClick({R.id.ivBack})
    public void onClickBack() {

        // Passing null forwards no cart flag; the email is still added if accountCreated is
        // already true.
        navigateToLoginActivity(null);

    }

    private void navigateToLoginActivity(Bundle bundle) {


        Bundle bundleLogin = new Bundle();
        if (bundle != null) {
            // -1 marks a missing key. Only COMING_FROM_CART_PAGE is forwarded; any other value is dropped. The back
            // button passes null, so nothing is forwarded.
            int comingFromCartPage = bundle.getInt("comingFromCartPage", -1);
            Log.d(TAG, "cartFlag:" + comingFromCartPage);
            if (comingFromCartPage == Constants.ActivityRequestCodes.COMING_FROM_CART_PAGE) {
                bundleLogin.putInt("comingFromCartPage", Constants.ActivityRequestCodes.COMING_FROM_CART_PAGE);
            }
        }

        Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
        if(accountCreated){
            bundleLogin.putString("userSignupEmail",userEmailid);
        }
        intent.putExtras(bundleLogin);
        startActivity(intent);
        // finishAffinity closes this activity and those below it with the same affinity, so going
        // back from the login screen does not return to these screens.
        finishAffinity();


    }

    @OnClick(R.id.tvTermsAndServices)
    public void onClickTermsAndService() {
        loadStaticPage("termsandcondition");
    }

    @OnClick(R.id.tvprivacypolicy)
    public void onClickPrivacyPolicy() {
        loadStaticPage("termsandcondition");
    }

    /**
     * The slug is used both as the dialog's title argument and as its fragment tag.
     */
    private void loadStaticPage(String slug) {
        if (checkInternet()) {
            Bundle mBundle = new Bundle();
            mBundle.putString("title", slug);
            StaticPagesDialogFragmentView faq = new StaticPagesDialogFragmentView();
            faq.setFaqViewSignup(this);
            faq.setArguments(mBundle);
            faq.show(getSupportFragmentManager(), slug);
        }
    }

    /**
     * When there is no connection, a snackbar reports it and the caller opens nothing.
     */
    public boolean checkInternet() {

        if (!getCodeSnippet().hasNetworkConnection()) {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        }
        return true;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.signup_activity;
    }
}
