/*
 * Adds cart address calls: loading data, checkout validation from shipping and billing list
 * positions, adding an address, setting a shipping flag, and applying refreshed user details.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.response.UserDetailsResponse;

public interface ICartAddressFragmentPresenter extends IPresenter {
    void cartAddressData();

    void validateToCheckout(int selectedShippingPosition, int selectedBillingPosition);

    void addNewAddress();

    void setShippingOrDeliveryFlag(int shippingFlag);

    void setUpdatedUserData(UserDetailsResponse response);
}
