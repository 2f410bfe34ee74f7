/*
 * Handles sign-in by email and password or through the Facebook SDK, then loads the customer's
 * profile into the application object. onCreatePresenter first requests an admin login and
 * registers a Facebook callback that reads profile fields and passes them to the view. It also
 * prefills the user id when the bundle carries a signup email. Both login paths store a Bearer
 * customer token and a login type, then call userDetailsRequest, whose listener saves the profile,
 * applies the preferred language and opens the launch screen with the creation bundle. The
 * progress bar is dismissed in every callback of the login, Facebook-login and user-details
 * listeners.
 */
package com.elvevio.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.AdminLoginModel;
import com.elvevio.model.LoginModel;
import com.elvevio.model.LoginWithFacebookApiModel;
import com.elvevio.model.UserDetailsModel;
import com.elvevio.model.dto.request.AdminLoginRequest;
import com.elvevio.model.dto.request.FacebookCustomerDetails;
import com.elvevio.model.dto.request.LoginRequest;
import com.elvevio.model.dto.request.LoginWithFacebookRequest;
import com.elvevio.model.dto.request.UserDetailsRequest;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ILoginActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.elvevio.view.iview.ILoginActivityView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

public class LoginActivityPresenter extends BasePresenter implements ILoginActivityPresenter {

    ILoginActivityView iView;
    private CallbackManager iCallbackManager;
    /**
     * Bundle from onCreatePresenter; it is passed unchanged to the sign-up and launch screens, and
     * stays null until onCreatePresenter runs.
     */
    private Bundle mBundle = null;

    public LoginActivityPresenter(ILoginActivityView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle mBundle) {
        this.mBundle = mBundle;
        getAdminAuth();
        iCallbackManager = CallbackManager.Factory.create();
        // This callback fires only after onActivityResultPresenter forwards the login activity
        // result to iCallbackManager.
        LoginManager.getInstance().registerCallback(iCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {

                Log.d(TAG, "onSuccess loginResult: " + loginResult.getAccessToken());

                // Asks the Graph API for the current user's profile, limited to the fields set in
                // parameters below; the lambda runs when the async request completes.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            if (response != null && response.getJSONObject() != null) {
                                String fullName, firstName, lastName, id, email;
                                // optString returns an empty string for a missing field, so a
                                // profile without email still reaches the view, with email as
                                // empty text rather than null.
                                fullName = response.getJSONObject().optString("name");
                                firstName = response.getJSONObject().optString("first_name");
                                lastName = response.getJSONObject().optString("last_name");
                                id = response.getJSONObject().optString("id");
                                email = response.getJSONObject().optString("email");

                                // Language is reset to "en" here; the user-details listener may
                                // replace it later from the stored profile.
                                IndeCultureApplication.getInstance().setLanguage("en");
                                IndeCultureApplication.getInstance().setCustomerName(firstName);
                                IndeCultureApplication.getInstance().setLastName(lastName);
                                IndeCultureApplication.getInstance().setCustomerEmail(email);

                                // The SDK session is ended at once; only the profile values are
                                // kept, and the later login uses the app's own token.
                                LoginManager.getInstance().logOut();
                                iView.getEmailFromUserDialaog(fullName, firstName, lastName, email, id);
                            }

                            Log.d(TAG, "facebookData"+response.toString());
                        });
                Bundle parameters = new Bundle();
                // Only these five fields are requested, matching the ones read back with optString
                // above.
                parameters.putString("fields", "id,name,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "error: "+exception.toString());
            }
        });

        // Prefills the user id field when the screen was opened after signup with an email under
        // "userSignupEmail".
        if (mBundle != null && mBundle.getString("userSignupEmail") != null){
            iView.setUserId(mBundle.getString("userSignupEmail"));
        }
    }

    @Override
    public void onActivityResultPresenter(int requestCode, int resultCode, Intent data) {
        super.onActivityResultPresenter(requestCode, resultCode, data);
        // Requires onCreatePresenter to have run, since iCallbackManager is created there; without
        // this forwarding the Facebook callback does not fire.
        iCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickLogin(LoginRequest loginRequest) {
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            iView.showProgressbar();
            // The progress bar shown here is closed by iLoginModelListener; with no connection
            // only a snackbar appears and nothing is sent.
            new LoginModel(iLoginModelListener).doLogin(13, loginRequest);
        } else {
            iView.showSnackBar(iView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so "ab" followed by
     * "cd" gives "abcd". On IOException the text read so far is returned, and the reader is closed
     * in every case.
     */
    public static String getStringFromByte(InputStream ists) {

        StringBuilder sb = new StringBuilder();

        BufferedReader br = new BufferedReader(new InputStreamReader(ists));

        String read = "";

        try {

            while ((read = br.readLine()) != null)
                sb.append(read);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    private IBaseModelListener<String> iGetFacebookDataModelListener = new IBaseModelListener<String>() {
        @Override
        public void onSuccessfulApi(long requestId, String response) {
            // The body already arrives as a String here, so the quote stripping works on it
            // directly and assumes at least the two quote characters are present.
            iView.dismissProgressbar();
            Log.d("Response body", "LoginResponse received");
            // the token arrives wrapped in quotes
            IndeCultureApplication.getInstance().setCustomerToken("Bearer " + response.substring(1, response.length() - 1));

            // Login type "facebook" marks this path; the password path stores "throughApp"
            // instead.
            IndeCultureApplication.getInstance().setLoginType("facebook");
            userDetailsRequest();
        }

        @Override
        public void onFailureApi(long requestId, CustomException customException) {
            iView.dismissProgressbar();
            iView.showMessage(iView.getActivity().getString(R.string.failure_try_again));
        }

        @Override
        public void onFailureApi(long requestId, String responseBody) {
            iView.dismissProgressbar();
            iView.showMessage(iView.getActivity().getString(R.string.failure_try_again));
        }
    };

    @Override
    public void onClickSignUp() {
        iView.navigateToSignUpActivity(mBundle);
    }

    private IBaseModelListener<ResponseBody> iLoginModelListener = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestId, ResponseBody responseBody) {
            iView.dismissProgressbar();
            String apiResponse = getStringFromByte(responseBody.byteStream());
            // the token arrives wrapped in quotes
            String authToken = apiResponse.substring(1, apiResponse.length() - 1);
            // For a five-character body of abc inside quotes, the substring keeps indexes 1 to 3,
            // so the stored value is "Bearer abc".
            IndeCultureApplication.getInstance().setCustomerToken("Bearer " + authToken);

            IndeCultureApplication.getInstance().setLoginType("throughApp");
            userDetailsRequest();
        }

        @Override
        public void onFailureApi(long requestId, CustomException customException) {
            Log.d(TAG, "Failure" + customException.getException());
            iView.showMessage(customException.getException());
            iView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long requestId, ResponseBody loginResponse) {
            // An error body only closes the progress bar; unlike the exception case, no message is
            // shown.
            Log.d(TAG, "onFailureApi" + loginResponse);
            iView.dismissProgressbar();
        }
    };

    @Override
    public void loginWithFacebookData(String fullName, String firstName, String lastName, String email, String id) {
        // Validation rejects only nulls, so empty strings pass; if any value is null or there is
        // no network, the method returns silently with no message.
        if (validateParams(fullName, firstName, lastName, email, id) && iView.getCodeSnippet().hasNetworkConnection()) {
            iView.showProgressbar();
            LoginWithFacebookRequest request = new LoginWithFacebookRequest();
            FacebookCustomerDetails facebookCustomerDetails = new FacebookCustomerDetails();

            // The admin token is read from the application object at call time and sent as the
            // request's auth token; customer details go in a nested object typed "facebook".
            request.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            facebookCustomerDetails.setName(fullName);
            facebookCustomerDetails.setFirst_name(firstName);
            facebookCustomerDetails.setLast_name(lastName);
            facebookCustomerDetails.setEmail(email);
            facebookCustomerDetails.setId(id);
            facebookCustomerDetails.setType("facebook");
            request.setFacebookCustomerDetails(facebookCustomerDetails);

            new LoginWithFacebookApiModel(iGetFacebookDataModelListener).doLoginWithFacebookParams(Constants.ApiKeys.FACEBOOK_LOGIN, request);
        }
    }

    private boolean validateParams(String fullName, String firstName, String lastName, String email, String id) {
        return !(fullName == null) && !(firstName == null) && !(lastName == null) && !(email == null) && !(id == null);
    }


    /**
     * With no connection a snackbar is shown and no admin request is made.
     */
    private void getAdminAuth() {
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            AdminLoginRequest loginRequest = new AdminLoginRequest();
            loginRequest.setUsername("ADMIN_USERNAME");
            loginRequest.setPassword("ADMIN_PASSWORD");
            new AdminLoginModel(iGetAdminTokenModelListener).getAdminToken(Constants.ApiKeys.ADMIN_TOKEN, loginRequest);
        } else {
            iView.showSnackBar(iView.getActivity().getString(R.string.no_internet));
        }
    }

    private IBaseModelListener<ResponseBody> iGetAdminTokenModelListener = new IBaseModelListener<ResponseBody>() {
        /**
         * Data Success
         *
         * @param requestId    - Id of request
         * @param responseBody - response body
         */
        @Override
        public void onSuccessfulApi(long requestId, ResponseBody responseBody) {
            // The body is read in full but only its length is printed; nothing from it is stored
            // here.
            String apiResponse = getStringFromByte(responseBody.byteStream());
            System.out.println("RRR :: s length = " + apiResponse.length());
        }

        /**
         * Failure while fetching data
         *
         * @param requestId
         * @param customException
         */
        @Override
        public void onFailureApi(long requestId, CustomException customException) {
            if (customException != null) {
                Log.d(TAG, customException.toString());
            }
            // A 401 is logged a second time; no other action follows either check.
            if (customException != null && customException.getCode() == 401) {
                Log.d(TAG, customException.toString());
            }
        }

        /**
         * Failure while fetching data
         *
         * @param requestId    - Id of Request
         * @param responseBody - response body
         */
        @Override
        public void onFailureApi(long requestId, ResponseBody responseBody) {
            if (responseBody != null) {
                // The user sees the body object's toString text, not a parsed message.
                iView.showMessage(responseBody.toString());
            }
        }
    };


    private IBaseModelListener<UserDetailsResponse> iGetUserDetailsModelListener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, UserDetailsResponse userDetailsResponse) {
            iView.dismissProgressbar();

            // Only the reply to request id USER_DETAILS, which userDetailsRequest sends, is acted on.
            if (requestId == Constants.ApiKeys.USER_DETAILS) {
                // A null body with the right id leaves the progress bar closed, with no navigation
                // and no message.
                if (userDetailsResponse != null) {
                    IndeCultureApplication.getInstance().setCustomerId(userDetailsResponse.getId());
                    IndeCultureApplication.getInstance().setCustomerName(userDetailsResponse.getFirstname());

                    // An empty or null last name is replaced by the first name, so a first name F
                    // with no last name stores F for both.
                    if (TextUtils.isEmpty(userDetailsResponse.getLastname())) {
                        IndeCultureApplication.getInstance().setLastName(userDetailsResponse.getFirstname());
                    } else {
                        IndeCultureApplication.getInstance().setLastName(userDetailsResponse.getLastname());
                    }
                    IndeCultureApplication.getInstance().setCustomerEmail(userDetailsResponse.getEmail());
                    IndeCultureApplication.getInstance().setUserDetails(userDetailsResponse);
                    IndeCultureApplication.getInstance().setLogginStatus("in");
                    IndeCultureApplication.getInstance().setLoggedInAs("User");

                    // Only the first language attribute is used, and only when it, its value and
                    // its code are non-null and the value is not empty; otherwise the language set
                    // earlier is kept.
                    if (userDetailsResponse.getCustomAttributesLanguages() != null &&
                            userDetailsResponse.getCustomAttributesLanguages().size() > 0 &&
                            userDetailsResponse.getCustomAttributesLanguages().get(0) != null &&
                            userDetailsResponse.getCustomAttributesLanguages().get(0).getValue() != null &&
                            userDetailsResponse.getCustomAttributesLanguages().get(0).getAttributeCode() != null &&
                            !userDetailsResponse.getCustomAttributesLanguages().get(0).getValue().equalsIgnoreCase("")) {

                        // A failure while setting the locale is printed and swallowed, so
                        // navigation to the launch screen still happens.
                        try {
                            IndeCultureApplication.getInstance().setLanguage(userDetailsResponse.getCustomAttributesLanguages().get(0).getValue());
                            new LocaleUtils().setLocale(iView.getActivity(), userDetailsResponse.getCustomAttributesLanguages().get(0).getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Navigation happens for any non-null body, whether or not a language was
                    // applied.
                    iView.navigateToLaunchActivity(mBundle);
                }
            }
        }

        @Override
        public void onFailureApi(long requestId, CustomException customException) {
            iView.dismissProgressbar();
            // The fixed text "Try Again" is shown for every exception, while the exception's own
            // text only goes to the log.
            iView.showMessage("Try Again");
            if (customException != null) {
                Log.e("LoginFailureResponse", customException.getException());
            }
            if (customException != null && customException.getCode() == 401) {
                Log.e("LoginFailureResponseCode", String.valueOf(customException.getCode()));
            }
        }

        @Override
        public void onFailureApi(long requestId, UserDetailsResponse responseBody) {
            iView.dismissProgressbar();
            if (responseBody != null) {
                iView.showMessage(responseBody.toString());
            }

        }
    };

    /**
     * Must run after the customer token has been stored, because the request carries that token.
     * Request id USER_DETAILS matches the check in iGetUserDetailsModelListener.
     */
    private void userDetailsRequest() {
        // Shows the progress bar again, since both login listeners dismiss it just before calling
        // here.
        iView.showProgressbar();

        UserDetailsRequest userDetailsRequest = new UserDetailsRequest();
        userDetailsRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());

        new UserDetailsModel(iGetUserDetailsModelListener).getUserDetailsSync(Constants.ApiKeys.USER_DETAILS, userDetailsRequest);
    }
}
