/*
 * Loads the signed-in customer's details from the server and shows them in the profile view, and
 * also takes an updated address list handed back by the edit screen. Nothing loads when the
 * presenter is created, so the view has to call userData itself. userData checks the network,
 * shows the progress bar, builds a request carrying the customer token and passes an anonymous
 * listener to UserDetailsModel. On success that listener stores the id, name, email, mobile
 * number, login status and full details in the application singleton before handing the view a
 * one-element list. onActivityResultPresenter passes an edited list straight to the view,
 * bypassing the server and the singleton.
 */
package com.elvevio.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.UserDetailsModel;
import com.elvevio.model.dto.request.UserDetailsRequest;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IMyProfilePresenter;
import com.elvevio.view.iview.IMyProfileView;

import java.util.ArrayList;

public class MyProfilePresenter extends BasePresenter implements IMyProfilePresenter {

    private IMyProfileView iMyProfileView;

    /**
     * Default Constructor which is used for injected with View
     * All callbacks or important interactivities need to setup here
     *
     * @param iMyProfileView the profile view
     */
    public MyProfilePresenter(IMyProfileView iMyProfileView) {
        // The base class gets the view as well; the typed field keeps access to profile-specific
        // methods such as customerAddressDetails.
        super(iMyProfileView);
        this.iMyProfileView = iMyProfileView;
    }

    /**
     * Does nothing; no data is requested until userData is called.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
    }

    private void init() {

    }

    /**
     * Method which is used to make the userDetails Request to model
     */
    @Override
    public void userData() {

        // Without a connection no request is sent and only a snackbar appears; the progress bar is
        // never shown in that branch, so nothing needs dismissing.
        if (iMyProfileView.getCodeSnippet().hasNetworkConnection()) {
            //Setting Progress Bar when calling Webservice
            iMyProfileView.showProgressbar();
            //Api Request Object creation
            UserDetailsRequest userDetailsRequest = new UserDetailsRequest();
            //Setting token in the object
            userDetailsRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            //Listener on Model Layer.
            UserDetailsModel userDetailsModel = new UserDetailsModel(
                    new IBaseModelListener<UserDetailsResponse>() {
                        @Override
                        public void onSuccessfulApi(long l, UserDetailsResponse userDetailsResponse) {

                            // The response is processed only when the first callback argument
                            // equals 4; for any other value the data is dropped, but the progress
                            // bar is still dismissed below.
                            if (l == 4) {
                                if (userDetailsResponse != null) {
                                    //Setup all the return data to Application
                                    IndeCultureApplication.getInstance().setCustomerId(userDetailsResponse.getId());
                                    IndeCultureApplication.getInstance().setCustomerName(userDetailsResponse.getFirstname());
                                    IndeCultureApplication.getInstance().setCustomerEmail(userDetailsResponse.getEmail());
                                    // The mobile number comes only from the first address, and
                                    // only when the list is non-empty and that entry is non-null;
                                    // otherwise setMobileNumber is not called.
                                    if (userDetailsResponse.getAddresses() != null && userDetailsResponse.getAddresses().size() > 0 && userDetailsResponse.getAddresses().get(0) != null) {
                                        //Setting Mobile Number if available
                                        IndeCultureApplication.getInstance().setMobileNumber(((CustomerAddress) userDetailsResponse.getAddresses().get(0)).getTelephone());
                                    }
                                    //Setting the application Login Status to In
                                    IndeCultureApplication.getInstance().setLogginStatus("in");
                                    // customerAddressDetails takes a list, so the single response
                                    // is wrapped as a one-element list.
                                    ArrayList<UserDetailsResponse> customerAddressList = new ArrayList<>();
                                    customerAddressList.add(userDetailsResponse);
                                    IndeCultureApplication.getInstance().setUserDetails(userDetailsResponse);
                                    //Setting Address details for UI
                                    iMyProfileView.customerAddressDetails(customerAddressList);
                                }
                            }
                            //Progressbar Dismissed
                            iMyProfileView.dismissProgressbar();
                        }

                        // The exception is logged, and a 401 code is only logged as well; in every
                        // case the progress bar is dismissed and the generic retry message is
                        // shown.
                        @Override
                        public void onFailureApi(long l, CustomException e) {
                            if (e != null) {
                                Log.e("LoginFailureResponse", e.getException());
                            }

                            if (e != null && e.getCode() == 401) {
                                android.util.Log.d(TAG, "" + e.getCode());
                            }
                            //Progressbar Dismissed
                            iMyProfileView.dismissProgressbar();
                            iMyProfileView.showMessage(iMyProfileView.getActivity().getString(R.string.failure_try_again));
                        }

                        @Override
                        public void onFailureApi(long l, UserDetailsResponse userDetailsResponse) {
                            // The generic retry message is shown first; if a response body also
                            // came back, a second message with its toString text follows.
                            iMyProfileView.showMessage(iMyProfileView.getActivity().getString(R.string.failure_try_again));
                            iMyProfileView.dismissProgressbar();
                            if (userDetailsResponse != null) {
                                iMyProfileView.showMessage(userDetailsResponse.toString());
                            }
                        }
                    });
            //Calling Service which need to fetch the Data from server
            userDetailsModel.getUserDetailsSync(Constants.ApiKeys.USER_DETAILS, userDetailsRequest);
        } else {
            //Displaying Error message in Snackbar
            iMyProfileView.showSnackBar(iMyProfileView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onActivityResultPresenter(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the profile edit request is handled; cancelled results and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.ActivityRequestCodes.PROFILE_EDIT_REQUEST_CODE) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("customerAddress")) {
                // The list stored under "customerAddress" goes straight to the view; the
                // application cache filled in userData is not updated here.
                ArrayList<UserDetailsResponse> customerAddressList = data.getExtras().getParcelableArrayList("customerAddress");
                iMyProfileView.customerAddressDetails(customerAddressList);
            }
        }
    }
}
