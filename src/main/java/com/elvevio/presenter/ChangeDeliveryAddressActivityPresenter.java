/*
 * Presenter for the screen that lists the customer's saved addresses and lets the user edit or
 * delete them. It restores a parcelled list of user-detail records from the saved state and copies
 * the first record's addresses into addressList, which a lazily created adapter displays. It
 * records the ids of the default shipping and billing addresses so that neither can be deleted.
 * Deletions and refreshes send the whole first record through EditUserDetailsModel, and a
 * successful response replaces that record and rebuilds the list. The handlers read element 0 of
 * userDetailsResponses, so that list is expected to hold a record before they run.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.ChangeDeliveryAddressAdapter;
import com.elvevio.adapter.listner.IChangeDeliveryAddressAdapterListner;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.EditUserDetailsModel;
import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IChangeDeliveryAddressActivityPresenter;
import com.elvevio.view.iview.IChangeDeliveryAddressActivityView;

import java.util.ArrayList;

public class ChangeDeliveryAddressActivityPresenter extends BasePresenter implements
        IChangeDeliveryAddressActivityPresenter {
    private IChangeDeliveryAddressActivityView iView;
    private ChangeDeliveryAddressAdapter addressAdapter;

    /**
     * Only index 0 is ever used; onCreatePresenter replaces this list with the one stored under
     * "customerAddress".
     */
    private ArrayList<UserDetailsResponse> userDetailsResponses = new ArrayList<>();
    /**
     * The same instance is handed to the adapter, so refilling it with clear and addAll and then
     * calling notifyDataSetChanged updates the shown rows without a new adapter.
     */
    private ArrayList<CustomerAddress> addressList;
    /**
     * -1 means no default was found. The scan only overwrites these when a flagged address with an
     * id exists, so ids from an earlier scan remain otherwise.
     */
    private int shippingAddress = -1, billingAddress = -1;
    /**
     * When true, requests neither show nor dismiss the progress bar. The flag stays set for every
     * later request until refreshAddress is called again.
     */
    private boolean refresh = false;

    public ChangeDeliveryAddressActivityPresenter(IChangeDeliveryAddressActivityView iView) {
        super(iView);
        this.iView = iView;

    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        addressList = new ArrayList<>();
        if (savedInstanceState != null) {
            userDetailsResponses = savedInstanceState.getParcelableArrayList("customerAddress");
            // The view gets the restored records in both branches; only the address list and the
            // empty state differ.
            if (userDetailsResponses.get(0).getAddresses() != null && userDetailsResponses.get(0).getAddresses().size() > 0) {
                addressList.clear();
                addressList.addAll(userDetailsResponses.get(0).getAddresses());
                setAddressAdapter();
                iView.userData(userDetailsResponses);
            } else {
                iView.showNoAddress();
                iView.userData(userDetailsResponses);
            }
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it re-reads the default ids and moves the default
     * shipping address to the top before the list is shown, and it creates the adapter only on the
     * first call.
     */
    private void setAddressAdapter() {
        if (addressList != null && !addressList.isEmpty()) {
            defaultShippingAddressValidation();
            if (addressAdapter == null) {
                addressAdapter = new ChangeDeliveryAddressAdapter(addressList, adapterListner);
                iView.setAdapter(addressAdapter);
            } else {
                addressAdapter.notifyDataSetChanged();
            }
        }

    }
    private IChangeDeliveryAddressAdapterListner<CustomerAddress> adapterListner = new IChangeDeliveryAddressAdapterListner<CustomerAddress>() {
        @Override
        public void onClickItem(CustomerAddress item) {

        }

        @Override
        public void onClickItem(CustomerAddress item, int position) {
            // Opens the editor only when there is something to edit, passing the full records as
            // well as the tapped item and its row.
            if (addressList != null && !addressList.isEmpty()) {
                iView.navigateToEditAddress(userDetailsResponses, addressList, item, position);
            }
        }

        @Override
        public void onClickDeleteItem(CustomerAddress item, int position) {
            // Refreshes the stored default ids first, so the check below compares against the
            // current record.
            defaultShippingAddressValidation();
            if (validateBillingAndShipping(item)) {
                iView.confirmDeleteAddress(item, position);
            }
        }

        // Example: with shipping id 5 and billing id 7, deleting id 5 shows
        // cannot_delete_shipping, id 7 shows cannot_delete_billing, and id 9 returns true. The
        // shipping check runs first, so an address that is both defaults gets the shipping
        // message.
        private boolean validateBillingAndShipping(CustomerAddress item) {
            if (shippingAddress == Integer.parseInt(item.getId())) {
                iView.showMessage(iView.getActivity().getResources().
                        getString(R.string.cannot_delete_shipping));
                return false;
            } else if (billingAddress != (Integer.parseInt(item.getId()))) {
                return true;
            } else {
                iView.showMessage(iView.getActivity().getResources().
                        getString(R.string.cannot_delete_billing));
                return false;
            }
        }
    };

    // save the ids of the default shipping and billing addresses
    private void defaultShippingAddressValidation() {
        if (userDetailsResponses != null && userDetailsResponses.get(0).getAddresses() != null &&
                !userDetailsResponses.get(0).getAddresses().isEmpty() &&
                userDetailsResponses.get(0).getAddresses().size() > 0) {
            // If several addresses carry a default flag, the last one in the list wins.
            for (int i = 0; i < userDetailsResponses.get(0).getAddresses().size(); i++) {
                if (userDetailsResponses.get(0).getAddresses().get(i).isDefault_shipping() == true &&
                        userDetailsResponses.get(0).getAddresses().get(i).getId() != null) {
                    shippingAddress = Integer.parseInt(userDetailsResponses.get(0).getAddresses().get(i).getId());
                }
                if (userDetailsResponses.get(0).getAddresses().get(i).isDefault_billing() == true &&
                        userDetailsResponses.get(0).getAddresses().get(i).getId() != null) {
                    billingAddress = Integer.parseInt(userDetailsResponses.get(0).getAddresses().get(i).getId());
                }
            }
        }
        // Sorting runs even when the record has no addresses, because sortAddresses guards its own
        // input.
        sortAddresses();
    }

    // moves the default shipping address to the top of the list
    private void sortAddresses() {
        if (addressList != null && !addressList.isEmpty()) {
            CustomerAddress customerAddress = null;
            for (int k = 0; k < addressList.size(); k++) {
                if (addressList.get(k).isDefault_shipping() == true) {
                    customerAddress = addressList.get(k);
                    addressList.remove(k);
                    break;
                }
            }
            if (customerAddress != null)
                addressList.add(0, customerAddress);
        }
    }

    @Override
    public void setUpdatedUserData(UserDetailsResponse updatedUserPojo) {
        // This scan reads the record stored before this response, because the new record is only
        // stored at the end of this method.
        defaultShippingAddressValidation();
        if (updatedUserPojo != null) {
            if (updatedUserPojo.getAddresses() != null && updatedUserPojo.getAddresses().size() > 0) {
                addressList.clear();
                addressList.addAll(updatedUserPojo.getAddresses());
                setAddressAdapter();
            } else {
                iView.showNoAddress();
            }
            // The stored record is replaced even when it has no addresses, so later requests send
            // the new, empty list.
            userDetailsResponses.set(0, updatedUserPojo);
        }
    }

    @Override
    public void confirmDeleteAddress(CustomerAddress noteData, int position) {
        // Removes the entry from the stored record rather than from addressList; addressList is
        // refilled when the server replies.
        userDetailsResponses.get(0).getAddresses().remove(noteData);
        // When one address remains, it becomes both the shipping and the billing default before
        // the record is sent.
        if (userDetailsResponses.get(0).getAddresses().size() == 1) {
            userDetailsResponses.get(0).getAddresses().get(0).setDefault_shipping(true);
            userDetailsResponses.get(0).getAddresses().get(0).setDefault_billing(true);
        }
        UpdatedAddressRequest(userDetailsResponses.get(0));
    }

    @Override
    public void refreshAddress(boolean isRefresh) {
        refresh = isRefresh;
        UpdatedAddressRequest(userDetailsResponses.get(0));
    }

    /**
     * A success passes the returned record to setUpdatedUserData. Both failure callbacks only hide
     * the progress bar, leaving the list and record unchanged.
     */
    private IBaseModelListener<UserDetailsResponse> userDetailsResponseIBaseModelListener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long uniqueKey, UserDetailsResponse data) {
            if (!refresh) {
                iView.dismissProgressbar();
            }
            setUpdatedUserData(data);
        }

        @Override
        public void onFailureApi(long uniqueKey, CustomException customException) {
            if (!refresh) {

                iView.dismissProgressbar();
            }
        }

        @Override
        public void onFailureApi(long uniqueKey, UserDetailsResponse data) {
            if (!refresh) {

                iView.dismissProgressbar();
            }
        }
    };

    /**
     * Sends the entire record with the customer token and the language path. Without a network it
     * only shows a snackbar and sends nothing.
     */
    private void UpdatedAddressRequest(UserDetailsResponse updatedUserPojo) {
        defaultShippingAddressValidation();
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            if (!refresh) {

                iView.showProgressbar();
            }
            AddAddressRequest addAddressRequest = new AddAddressRequest();
            addAddressRequest.setAddAddress(updatedUserPojo);
            addAddressRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            String languageUrl = IndeCultureApplication.getInstance().getLanguageUrl();
            final EditUserDetailsModel addAddressModel = new EditUserDetailsModel(userDetailsResponseIBaseModelListener);
            addAddressModel.performEditUserDetailSync(28L, addAddressRequest, languageUrl);
        } else {
            iView.showSnackBar(iView.getActivity().getResources().getString(R.string.no_internet));
        }
    }
}
