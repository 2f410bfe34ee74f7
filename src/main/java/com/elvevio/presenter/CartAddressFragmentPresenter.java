/*
 * Loads the customer's saved addresses for the checkout address step and decides whether checkout
 * may move on to payment. cartAddressData fetches user details with the customer token. On
 * success, or when setUpdatedUserData supplies new data, the response is wrapped in a one-element
 * list, defaultShippingAddressValidation records the default shipping and billing ids and
 * positions, and the view receives the address list. setShippingOrDeliveryFlag can override those
 * markers, and validateToCheckout reads them to decide whether to navigate with the addresses at
 * the positions the view passes.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.UserDetailsModel;
import com.elvevio.model.dto.request.UserDetailsRequest;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICartAddressFragmentPresenter;
import com.elvevio.view.iview.ICartAddressFragmentView;

import java.util.ArrayList;

public class CartAddressFragmentPresenter extends BasePresenter implements ICartAddressFragmentPresenter {

    private ICartAddressFragmentView iCartAddressFragmentView;
    /**
     * Id of the default shipping address, -1 until one is found; while it is -1, checkout shows a
     * message instead of navigating.
     */
    private int shippingAddress = -1;
    private int selectedShippingAddressPosition = -1;
    private UserDetailsResponse userDetailsResponse;
    /**
     * Holds only the latest response as a single element and is passed as is to
     * navigateToAddAddress.
     */
    private ArrayList<UserDetailsResponse> userDetailsResponses;
    private int billingAddress = -1;
    private int billingAddressPosition = -1;
    public CartAddressFragmentPresenter(ICartAddressFragmentView iCartAddressFragmentView) {
        super(iCartAddressFragmentView);
        this.iCartAddressFragmentView = iCartAddressFragmentView;
    }
    
    /*------------------Checking Shipping address when fragment open by default(Authentication Token)--------*/
    
    private void defaultShippingAddressValidation(){
        /*----Checking for Shipping address----*/
        if (userDetailsResponses != null && !userDetailsResponses.isEmpty() && userDetailsResponses.get(0) != null && userDetailsResponses.get(0).getAddresses() != null && !userDetailsResponses.get(0).getAddresses().isEmpty()) {
            // If several addresses are flagged as default, the last one in the list wins; ids are
            // parsed with Integer.parseInt, which throws NumberFormatException on a non-numeric
            // id.
            if (userDetailsResponses.get(0) != null && userDetailsResponses.get(0).getAddresses() != null && userDetailsResponses.get(0).getAddresses().size() > 0) {
                for (int i = 0; i < userDetailsResponses.get(0).getAddresses().size(); i++) {
                    CustomerAddress customerAddress = userDetailsResponses.get(0).getAddresses().get(i);
                    if (customerAddress != null) {
                        if (customerAddress.isDefault_shipping()) {
                            // Example: addresses with ids "12" and "15" where the second is the
                            // default shipping address give shippingAddress 15 and position 1.
                            shippingAddress = Integer.parseInt(customerAddress.getId());
                            selectedShippingAddressPosition = i;
                        }
                        if(customerAddress.isDefault_billing()){
                            billingAddress = Integer.parseInt(customerAddress.getId());
                            billingAddressPosition = i;
                        }
                    }
                }
            }
        }
    }

    /*---------------------Getting Address Data Based on Token----------------*/
    
    @Override
    public void cartAddressData() {
        // When offline, no request is made and a snackbar reports it.
        if (iCartAddressFragmentView.getCodeSnippet().hasNetworkConnection()) {
            iCartAddressFragmentView.showProgressbar();
            UserDetailsRequest userDetailsRequest = new UserDetailsRequest();
            userDetailsRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            UserDetailsModel userDetailsModel = new UserDetailsModel(listener);
            userDetailsModel.getUserDetailsSync(Constants.ApiKeys.CART_ADDRESS, userDetailsRequest);

        }
        else {
            iCartAddressFragmentView.showSnackBar(iCartAddressFragmentView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    IBaseModelListener<UserDetailsResponse> listener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long arg0, UserDetailsResponse userDetailsResponse) {
            iCartAddressFragmentView.dismissProgressbar();
            // The qualified this is needed because the callback parameter has the same name as the
            // field.
            CartAddressFragmentPresenter.this.userDetailsResponse = userDetailsResponse;
            // The list is set before setAddressData because the default scan reads
            // userDetailsResponses.
            userDetailsResponses = new ArrayList<>();
            userDetailsResponses.add(CartAddressFragmentPresenter.this.userDetailsResponse);
            setAddressData(CartAddressFragmentPresenter.this.userDetailsResponse.getAddresses());
        }
        @Override
        public void onFailureApi(long arg0, CustomException arg1) {
            iCartAddressFragmentView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long requestId, UserDetailsResponse userDetailsResponse) {
            iCartAddressFragmentView.dismissProgressbar();
        }
    };

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        // Addresses are fetched only when a saved state is passed; a null bundle loads nothing
        // here.
        if (savedInstanceState != null) {
            cartAddressData();
        }
    }

    private void setAddressData(ArrayList<CustomerAddress> addressList){
        defaultShippingAddressValidation();
        iCartAddressFragmentView.setAddressData(addressList);
    }

    @Override
    public void setShippingOrDeliveryFlag(int flag) {
        // Any value other than -1 passes the shipping check; with flag 1 both positions also
        // become 0, so navigation can go ahead.
        shippingAddress = 0;
        if (flag == 1) {
            selectedShippingAddressPosition = 0;
            billingAddressPosition = 0;
        }
    }


    /**
     * The stored positions only gate navigation; the passed positions pick the addresses. An
     * out-of-range index is caught, printed and reported, so nothing navigates.
     */
    @Override
    public void validateToCheckout(int selectedShippingPosition, int selectedBillingPosition) {
        try {
            if (shippingAddress == -1) {
                iCartAddressFragmentView.showMessage(iCartAddressFragmentView.getActivity().getString(R.string.selecting_shipping_area));
            } else {
                // If the billing position is still -1, nothing happens and no message is shown.
                if (userDetailsResponses != null && userDetailsResponses.size() > 0) {
                    if (selectedShippingAddressPosition > -1) {
                        if(billingAddressPosition > -1) {
                            iCartAddressFragmentView.navigateToPayment(userDetailsResponses.get(0).getAddresses().get(selectedShippingPosition), userDetailsResponses.get(0).getAddresses().get(selectedBillingPosition));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            iCartAddressFragmentView.showMessage(iCartAddressFragmentView.getActivity().getString(R.string.selecting_shipping_area));
        }
    }

    @Override
    public void addNewAddress() {
        // Passes null if no address data has been loaded yet.
        iCartAddressFragmentView.navigateToAddAddress(userDetailsResponses);
    }

    @Override
    public void setUpdatedUserData(UserDetailsResponse userDetailsResponse) {
        // A null response is ignored, so the earlier data and markers stay in place.
        if (userDetailsResponse != null) {
            this.userDetailsResponse = userDetailsResponse;
            userDetailsResponses = new ArrayList<>();
            userDetailsResponses.add(userDetailsResponse);
            setAddressData(this.userDetailsResponse.getAddresses());
        }

    }

}
