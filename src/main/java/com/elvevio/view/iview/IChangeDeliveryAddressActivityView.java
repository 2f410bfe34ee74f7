/*
 * Delivery-address list callbacks: the adapter, an empty state, ending pull-to-refresh, user
 * details by Bundle or list, and edit or delete requests for one address.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.ChangeDeliveryAddressAdapter;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface IChangeDeliveryAddressActivityView extends IView {
    void setAdapter(ChangeDeliveryAddressAdapter adapter);

    void showNoAddress();
    void setPullToRefreshFalse();
    void setUpdatedUserDetails(Bundle bundle);

    void navigateToEditAddress(ArrayList<UserDetailsResponse> userDetailsDataArrayList, ArrayList<CustomerAddress> customerAddressArrayList, CustomerAddress selectedAddressData,int selectedAddressIndex);
    /**
     * The int is the position to delete; the address is passed alongside it.
     */
    void confirmDeleteAddress(CustomerAddress filterResponse,int del_pos);
    void userData(ArrayList<UserDetailsResponse> userDetailsDataArrayList);
}
