/*
 * Drives the language screen: it restores a preselected language, runs the guest path, and saves a
 * language choice to the customer profile. The guest path chains getAdminTokenRequest to
 * getAdminTokenResponseListener, then createCartRequest, then createCartResponseListener, which
 * stores the cart id and navigates home. updateUserLanguageRequest puts the code into the stored
 * user details as a preferred_language attribute and sends it with the customer token;
 * userDetailsResponseIBaseModelListener copies the saved profile back. All shared state is in the
 * IndeCultureApplication singleton: login flags, admin and customer tokens, language URL, cart ids
 * and profile fields.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.AdminLoginModel;
import com.elvevio.model.CreateCartModel;
import com.elvevio.model.EditUserDetailsModel;
import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.request.AdminLoginRequest;
import com.elvevio.model.dto.request.CreateCartRequest;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ISelectLanguagePresenter;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.elvevio.view.iview.ISelectLanguageView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SelectLanguagePresenter extends BasePresenter implements ISelectLanguagePresenter
{
    private ISelectLanguageView iView;

    public SelectLanguagePresenter(ISelectLanguageView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle)
    {
        // A null bundle or a missing key leaves the view untouched; a key that is present with a
        // null value still passes null to the view.
        if (bundle != null)
        {
            if (bundle.containsKey("selectedLanguage"))
            {
                iView.updateSelectedLanguage(bundle.getString("selectedLanguage"));
            }
        }
    }

    /**
     * Handles the admin login started by getAdminTokenRequest; on success it moves on to cart
     * creation.
     */
    private IBaseModelListener<ResponseBody> getAdminTokenResponseListener = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestCode, ResponseBody responseDto)
        {
            iView.dismissProgressbar();

            //Setting is guest language and logged in as guest in case of guest language saved
            IndeCultureApplication.getInstance().setIsGuestLanguageSelected(true);
            // These flags are set before createCartRequest so that the cart listener sees "Guest"
            // and writes the guest cart slot.
            IndeCultureApplication.getInstance().setLoggedInAs("Guest");

            //Call Cart API
            if (iView.getCodeSnippet().hasNetworkConnection())
            {
                // The cart is requested only when online; offline, a network message shows while
                // the guest flags stay set.
                createCartRequest();
            }
            else
                {
                iView.showNetworkMessage();
            }
        }

        @Override
        public void onFailureApi(long requestCode, CustomException customErrorObject) {
            // Dismisses the progress bar shown by getAdminTokenRequest before showing the error.
            iView.dismissProgressbar();

            if (customErrorObject != null)
            {
                Log.d(TAG, customErrorObject.toString());
                iView.showMessage(customErrorObject);

                if (customErrorObject.getCode() == 401)
                {
                    Log.d(TAG, customErrorObject.toString());
                }
            }
        }

        @Override
        public void onFailureApi(long requestCode, ResponseBody errorResponse) {
            if (errorResponse != null)
            {
                iView.showMessage(errorResponse.toString());
            }

        }
    };


    /**
     * Stores the new cart id with its quotes removed, so a body of "\"42\"" becomes 42, in the
     * user slot only when loggedInAs is exactly "User", then navigates home. Both failure
     * callbacks are empty, so a failed cart call neither shows a message nor navigates.
     */
    private IBaseModelListener<String> createCartResponseListener = new IBaseModelListener<String>() {
        @Override
        public void onSuccessfulApi(long requestCode, String responseDto) {
            if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                IndeCultureApplication.getInstance().setCartId(responseDto.replace("\"", ""));
            } else {
                IndeCultureApplication.getInstance().setGuestCartId(responseDto.replace("\"", ""));
            }
            iView.navigateToHomePage();
        }

        @Override
        public void onFailureApi(long requestCode, String errorResponse) {
        }

        @Override
        public void onFailureApi(long requestCode, CustomException error) {
        }
    };

    @Override
    public void getAdminTokenRequest()
    {
        // The login listener's success and exception-failure callbacks both dismiss this progress
        // bar.
        iView.showProgressbar();
        AdminLoginRequest request = new AdminLoginRequest();
        request.setUsername("ADMIN_USERNAME");
        request.setPassword("ADMIN_PASSWORD");
        new AdminLoginModel(getAdminTokenResponseListener).getAdminToken(Constants.ApiKeys.ADMIN_TOKEN, request);
    }

    /**
     * Builds the guest-cart request with the admin token that the application holds after login,
     * and puts the language URL value in place of {lang}.
     */
    private void createCartRequest()
    {
        CreateCartRequest request = new CreateCartRequest();
        request.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        new CreateCartModel(createCartResponseListener).createCartSync(Constants.ApiKeys.CREATE_CART, request, "https://shop.example/rest/{lang}/V1/guest-carts".replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
    }

    /**
     * Handles the profile update from updateUserLanguageRequest. On a non-null response it shows
     * the saved message, copies email, first name, last name and id into the application, then
     * navigates home; a null response only dismisses the progress bar.
     */
    private IBaseModelListener<UserDetailsResponse> userDetailsResponseIBaseModelListener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, UserDetailsResponse responseDto) {
            iView.dismissProgressbar();
            if (responseDto != null) {
                iView.showMessage(iView.getActivity().getResources().getString(R.string.changes_saved));
                IndeCultureApplication.getInstance().setCustomerEmail(responseDto.getEmail());
                IndeCultureApplication.getInstance().setCustomerName(responseDto.getFirstname());
                IndeCultureApplication.getInstance().setLastName(responseDto.getLastname());
                IndeCultureApplication.getInstance().setCustomerId(responseDto.getId());

                iView.navigateToHomePage();
            }
        }

        @Override
        public void onFailureApi(long requestCode, CustomException error) {
            iView.dismissProgressbar();
            iView.showMessage(error);
        }

        @Override
        public void onFailureApi(long requestCode, UserDetailsResponse errorResponse) {
            iView.dismissProgressbar();
            // The message shown is the error DTO's toString output.
            iView.showMessage(errorResponse.toString());
        }
    };

    @Override
    public void updateUserLanguageRequest(String languageCode)
    {
        // Offline, only a snackbar shows: no progress bar, and the user details are left as they
        // are.
        if(iView.getCodeSnippet().hasNetworkConnection())
        {
            iView.showProgressbar();

            UserDetailsResponse userDetailsResponse;
            // The details object held by the application is the one edited and sent; a null result
            // here would fail at the setter below.
            userDetailsResponse = IndeCultureApplication.getInstance().getUserDetails();

            //Custom Language
            CustomAttributesLanguage customAttributesLanguage = new CustomAttributesLanguage();
            customAttributesLanguage.setAttributeCode("preferred_language");
            customAttributesLanguage.setValue(languageCode);
            // A one-item list carries only the preferred_language attribute with the chosen code,
            // for example "fr".
            ArrayList<CustomAttributesLanguage> customAttributesLanguages = new ArrayList<>();
            customAttributesLanguages.add(customAttributesLanguage);
            userDetailsResponse.setCustomAttributesLanguages(customAttributesLanguages);

            AddAddressRequest request = new AddAddressRequest();
            // This call uses the customer token, unlike the guest cart path, which uses the admin
            // token.
            request.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            request.setAddAddress(userDetailsResponse);

            // Unlike the cart call, only the language URL value is passed here, with no path built
            // around it.
            String url = IndeCultureApplication.getInstance().getLanguageUrl();
            new EditUserDetailsModel(userDetailsResponseIBaseModelListener).performEditUserDetailSync(Constants.ApiKeys.EDIT_USER_DETAILS, request, url);
        }
        else
        {
            iView.showSnackBar(iView.getActivity().getResources().getString(R.string.no_internet));
        }
    }
}
