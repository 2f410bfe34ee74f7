package com.elvevio.presenter.ipresenter;

/**
 * Presenter of the add/edit address dialog. It extends the address presenter contract, which adds
 * nothing to IPresenter itself.
 */
public interface IAddAddressDialogFragmentPresenter extends IAddAddressFragmentPresenter {

    void saveAddress(String firstName, String lastName, String streetFirst, String streetSecond, String countryId, String cityName, String countryName, String zip, String mobileNo, int addressType, int billingDefault,
                     int shippingDefault, int regionId, String longitude, String latitude);
}
