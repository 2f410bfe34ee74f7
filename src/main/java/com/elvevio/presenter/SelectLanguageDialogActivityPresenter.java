/*
 * Gets an admin token for a guest who has picked a language, then creates a guest cart and sends
 * the view to the home page. getAdminTokenApi starts the chain: its inline login listener marks
 * the app as a guest with a language chosen, then calls the cart model with createCartListner,
 * which stores the cart id and navigates. State is shared through the IndeCultureApplication
 * singleton: login flags, admin token, language URL and cart ids. The cart request takes its token
 * from the application, not from the login response body.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.AdminLoginModel;
import com.elvevio.model.CreateCartModel;
import com.elvevio.model.dto.request.AdminLoginRequest;
import com.elvevio.model.dto.request.CreateCartRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ISelectLanguageDialogActivityPresenter;
import com.elvevio.view.iview.ISelectLanguageDialogActivityView;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SelectLanguageDialogActivityPresenter extends BasePresenter implements ISelectLanguageDialogActivityPresenter
{
    /**
     * The same view is handed to BasePresenter, and it is kept here for the callbacks of both the
     * login and the cart listeners.
     */
    private ISelectLanguageDialogActivityView iView;

    public SelectLanguageDialogActivityPresenter(ISelectLanguageDialogActivityView iView)
    {
        super(iView);
        this.iView = iView;
    }

    /**
     * Double quotes around the returned cart id are stripped, so a body of "17" in quotes is
     * stored as 17. Only a loggedInAs of exactly "User" uses the user cart slot; empty or any
     * other value uses the guest slot. Failures show a message and the view does not navigate.
     */
    private IBaseModelListener<String> createCartListner = new IBaseModelListener<String>() {
        @Override
        public void onSuccessfulApi(long requestCode, String responseDto)
        {
            // When reached through getAdminTokenApi, loggedInAs has just been set to "Guest", so
            // this flow writes the guest slot.
            if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                IndeCultureApplication.getInstance().setCartId(responseDto.replace("\"", ""));
            } else {
                IndeCultureApplication.getInstance().setGuestCartId(responseDto.replace("\"", ""));
            }
            // Navigation comes only after the id is stored, so the home page can read it from the
            // application.
            iView.navigateToHomePage();
        }

        @Override
        public void onFailureApi(long requestCode, String errorResponse)
        {
            // No progress bar is dismissed here because the login success callback already
            // dismissed it before the cart call; a null error stays silent.
            if (errorResponse != null)
            {
                iView.showMessage(errorResponse);
            }
        }

        @Override
        public void onFailureApi(long requestCode, CustomException error)
        {
            if (error != null)
            {
                iView.showMessage(error);
            }
        }
    };

    /**
     * Nothing is read from the bundle on creation.
     */
    @Override
    public void onCreatePresenter(Bundle bundle) {

    }


    @Override
    public void getAdminTokenApi()
    {
        // Every login callback dismisses this progress bar: success, the exception failure and the
        // body failure.
        iView.showProgressbar();
        AdminLoginRequest request = new AdminLoginRequest();
        request.setUsername("ADMIN_USERNAME");
        request.setPassword("ADMIN_PASSWORD");

        new AdminLoginModel(new IBaseModelListener<ResponseBody>()
        {
            @Override
            public void onSuccessfulApi(long requestCode, ResponseBody responseDto)
            {
                // Dismissed before the cart call, so no spinner shows while the cart is being
                // created.
                iView.dismissProgressbar();

                // These flags are set before the cart request so that createCartListner reads
                // "Guest" and fills the guest cart slot.
                IndeCultureApplication.getInstance().setIsGuestLanguageSelected(true);
                IndeCultureApplication.getInstance().setLoggedInAs("Guest");

                //Call Cart API
                if (iView.getCodeSnippet().hasNetworkConnection())
                {
                    CreateCartRequest request = new CreateCartRequest();
                    // The admin token is read from the application rather than from responseDto,
                    // which this callback does not use.
                    request.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
                    // The {lang} placeholder is replaced with the current language URL value; for
                    // example, "en" gives a path of rest/en/V1/guest-carts.
                    new CreateCartModel(createCartListner).createCartSync(Constants.ApiKeys.CREATE_CART, request, "https://shop.example/rest/{lang}/V1/guest-carts".replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
                }
                else
                {
                    // Offline, no cart is created and nothing navigates, but the guest flags set
                    // above stay in place.
                    iView.showNetworkMessage();
                }
            }

            // A 401 is logged and shown, the same as any other error.
            @Override
            public void onFailureApi(long requestCode, CustomException customErrorObject)
            {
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
            public void onFailureApi(long requestCode, ResponseBody errorResponse)
            {
                iView.dismissProgressbar();
                if (errorResponse != null)
                {
                    try
                    {
                        // string() reads the whole body as text; if reading fails, the IOException
                        // is only logged and no message is shown.
                        iView.showMessage(errorResponse.string());
                    }
                    catch (IOException e)
                    {
                        Log.d(TAG, e.toString());
                    }
                }
            }

        }).getAdminToken(Constants.ApiKeys.ADMIN_TOKEN, request);
    }
}
