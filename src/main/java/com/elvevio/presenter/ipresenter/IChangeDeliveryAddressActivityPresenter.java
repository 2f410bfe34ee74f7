/*
 * Adds address-list calls: a refresh with a needProgress flag, delete confirmation for an address
 * at an adapter position, and applying updated user details.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;

public interface IChangeDeliveryAddressActivityPresenter extends IPresenter {
    void refreshAddress(boolean needProgress);

    void confirmDeleteAddress(CustomerAddress data, int adapterPosition);

    void setUpdatedUserData(UserDetailsResponse response);
}
