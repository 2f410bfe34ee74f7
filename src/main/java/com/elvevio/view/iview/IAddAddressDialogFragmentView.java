/*
 * Lists what the address dialog's view must accept: the address to show, a country list, a
 * user-details result, showing and dismissing progress, enabling save and closing.
 */
package com.elvevio.view.iview;

import com.elvevio.model.dto.response.GetCountryResponse;
import com.elvevio.model.dto.response.UserDetailsResponse;

public interface IAddAddressDialogFragmentView extends IView {
    /**
     * Fourteen positional arguments; billingFalg is a String, while defaultShipping and
     * defaultBilling are ints.
     */
    void setAddressView(boolean fragmentWithEditFalg, String countryName, int countryId, String addressLine1, String addressLine2, String city, String state, String zipCode, String phone, String firstName, String lastName,
                        String billingFalg, int defaultShipping, int defaultBilling);
    void dismisCustomProgressBar();
    void showCustomProgressBar();
    void setResponseData(UserDetailsResponse responseData, boolean fragmentWithEditFalg);
    void enableSaveButton();
    void setCountryData(GetCountryResponse countryData);
    void dismissDialog();
}
