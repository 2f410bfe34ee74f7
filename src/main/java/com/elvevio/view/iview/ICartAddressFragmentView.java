/*
 * Cart address step callbacks: updated user data, the address list, a primary-address flag, the
 * chosen address id, and moving to payment or to adding an address.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface ICartAddressFragmentView extends IView {
    void setupdatedUserData(Bundle args);

    void setPrimaryAddressFlag(boolean primaryAddressFlag);

    void setAddressData(ArrayList<CustomerAddress> dataArrayList);

    /**
     * The only method in this interface that declares throws Exception.
     */
    void navigateToPayment(CustomerAddress shippingAddress, CustomerAddress billingAddressData) throws Exception;

    void navigateToAddAddress(ArrayList<UserDetailsResponse> userDetailsDataArrayList);

    void sendSelectedAddressId(int selectedAddressId);
}
