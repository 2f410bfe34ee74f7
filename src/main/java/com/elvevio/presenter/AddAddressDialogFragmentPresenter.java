/*
 * Drives the add/edit address dialog. On creation it loads the country list with the admin token
 * when the device is online. From the argument bundle it picks add or edit mode and fills in the
 * form. saveAddress builds one CustomerAddress from the form values, merges it into the address
 * list of the first passed-in user details, and sends the whole customer record with the customer
 * token to the edit-address API. isEditAddress, addressId and the address list read during
 * creation steer saveAddress and the shared result listener.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.EditUserDetailsModel;
import com.elvevio.model.GetCountryApiModel;
import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.request.GetCountryRequest;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.CustomerCustomAttribute;
import com.elvevio.model.dto.response.CustomerRegion;
import com.elvevio.model.dto.response.GetCountryResponse;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IAddAddressDialogFragmentPresenter;
import com.elvevio.view.iview.IAddAddressDialogFragmentView;

import java.util.ArrayList;
import java.util.Collections;

public class AddAddressDialogFragmentPresenter extends BasePresenter implements IAddAddressDialogFragmentPresenter {
    private IAddAddressDialogFragmentView iView;
    /**
     * Starts empty but is replaced by the bundle's "customerDetails" list, which may be null;
     * saveAddress reads only the addresses of its first entry.
     */
    private ArrayList<UserDetailsResponse> userDetailsResponses = new ArrayList<>();
    /**
     * Id of the address being edited; it stays -1 until edit mode reads "addressId", and
     * saveAddress removes a stored address only when this is not -1.
     */
    private int addressId = -1;
    private boolean isEditAddress = false;
    /**
     * Parsed from the bundle's "isFromCart" string and handed back to the view together with the
     * saved details.
     */
    private boolean wishList = false;

    public AddAddressDialogFragmentPresenter(IAddAddressDialogFragmentView viewContract) {
        super(viewContract);
        iView = viewContract;

    }

    @Override
    public void onCreatePresenter(Bundle savedState) {
        // When offline, country loading is skipped with no message, but the form is still filled
        // in below.
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            iView.showProgressbar();
            GetCountryRequest getCountryRequest = new GetCountryRequest();
            getCountryRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            GetCountryApiModel getCountryApiModel = new GetCountryApiModel(new IBaseModelListener<GetCountryResponse>() {
                @Override
                public void onSuccessfulApi(long requestId, GetCountryResponse response) {
                    iView.dismissProgressbar();
                    iView.setCountryData(response);
                }

                @Override
                public void onFailureApi(long requestId, CustomException exception) {
                    // Both failure paths only hide the progress bar and leave the country data
                    // unset.
                    iView.dismissProgressbar();
                }

                @Override
                public void onFailureApi(long requestId, GetCountryResponse errorResponse) {
                    iView.dismissProgressbar();

                }
            });

            getCountryApiModel.getCountrySync(Constants.ApiKeys.GET_COUNTRY, getCountryRequest);
        }

        // savedState holds the dialog arguments here; without a "customerDetails" list, neither
        // the mode nor the form values are set.
        if (savedState != null) {

            userDetailsResponses = savedState.getParcelableArrayList("customerDetails");
            if (userDetailsResponses != null) {
                isEditAddress = savedState.getBoolean("isEditAddress");
                if (savedState.getString("isFromCart") != null) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text gives false.
                    wishList = Boolean.parseBoolean(savedState.getString("isFromCart"));
                }
                // Add mode keeps these defaults: empty texts, address type -1 and both default
                // flags 0.
                String title = "", fName = "", lName = "", bName = "", stName = "", ctName = "", cnName = "", clName = "", usaZipCode = "", mobileNo = "";
                int aType = -1, dBilling = 0, dShipping = 0;
                if (isEditAddress){
                    // addressId, addressType, billing and shipping arrive as strings and go
                    // through Integer.parseInt, which throws NumberFormatException if any of them
                    // is missing or not a number; for example, billing "1" marks the address as
                    // the default billing one.
                    addressId = Integer.parseInt(savedState.getString("addressId"));
                    for (int i = 0; i < userDetailsResponses.size(); i++) {
                        Log.d(TAG,"ArrayListUserDetails"+userDetailsResponses.get(i).getFirstname());
                    }
                    title = iView.getActivity().getResources().getString(R.string.edit_address);
                    aType = Integer.parseInt(savedState.getString("addressType"));
                    fName = savedState.getString("fname");
                    lName = savedState.getString("lname");
                    // Building name, state, zip code and country fall back to "" when missing,
                    // while names, street, city and mobile number pass through as they are,
                    // possibly null.
                    bName = savedState.getString("buildingName") != null ? savedState.getString("buildingName") : "";
                    stName = savedState.getString("streetName");
                    ctName = savedState.getString("cityName");
                    clName = savedState.getString("stateName") != null ? savedState.getString("stateName") : "";
                    usaZipCode = savedState.getString("zipCode") != null ? savedState.getString("zipCode") : "";
                    cnName = savedState.getString("countryName") != null ? savedState.getString("countryName") : "";
                    mobileNo = savedState.getString("mobileNumber");
                    dBilling = Integer.parseInt(savedState.getString("billing"));
                    dShipping = Integer.parseInt(savedState.getString("shipping"));
                } else {
                    title = iView.getActivity().getResources().getString(R.string.add_new_address);
                }
                iView.setAddressView(isEditAddress, title, aType, fName, lName, bName, stName, ctName, cnName, clName, usaZipCode, mobileNo, dBilling, dShipping);
            }
        }
    }

    @Override
    public void saveAddress(String firstName, String lastName, String streetFirst, String streetSecond, String countryId, String cityName, String countryName, String zip, String mobileNo, int addressType, int billingDefault,
                            int shippingDefault, int regionId, String regionCode, String regionTitle) {
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            // The address list and identity fields are set on the object the application returns
            // as its current user details, and that object becomes the request body.
            UserDetailsResponse putUserDetail = IndeCultureApplication.getInstance().getUserDetails();
            ArrayList<CustomerAddress> customerAddressArrayList = new ArrayList<>();
            ArrayList<String> streetArrayList = new ArrayList<>();
            CustomerAddress customerAddress = new CustomerAddress();
            int i = 0;
            // Without a usable first entry, or if it has no addresses, the request starts from an
            // empty list and carries only this address.
            if (userDetailsResponses != null && userDetailsResponses.size() > 0 && userDetailsResponses.get(0) != null && !userDetailsResponses.isEmpty()) {
                if (userDetailsResponses.get(0).getAddresses() != null && !userDetailsResponses.get(0).getAddresses().isEmpty()) {
                    customerAddressArrayList = userDetailsResponses.get(0).getAddresses();
                }
            }
            if (isEditAddress) {
                for (i = 0; i < customerAddressArrayList.size(); i++) {
                    // The stored address whose numeric id equals addressId is removed, so the
                    // rewritten address appended below replaces it; getId() must parse as an int,
                    // or parseInt throws.
                    if (addressId != -1 && addressId == Integer.parseInt(customerAddressArrayList.get(i).getId())) {
                        customerAddressArrayList.remove(i);
                    }
                    // The default flags are set inside the loop, using the list's state after each
                    // removal. For example, editing the only stored address empties the list, so
                    // the rewritten address becomes default billing and shipping whatever the form
                    // flags say.
                    if (customerAddressArrayList.isEmpty()) {
                        customerAddress.setDefault_billing(true);
                        customerAddress.setDefault_shipping(true);
                    } else {
                        customerAddress.setDefault_billing(billingDefault == 1 ? true : false);
                        customerAddress.setDefault_shipping(shippingDefault == 1 ? true : false);
                    }
                }
            } else {
                // A flag of 1 sets the default; any other value, such as add mode's 0, clears it.
                customerAddress.setDefault_billing(billingDefault == 1 ? true : false);
                customerAddress.setDefault_shipping(shippingDefault == 1 ? true : false);
            }

            customerAddress.setFirstname(firstName);
            customerAddress.setLastname(lastName);
            // The address always carries two street lines, the second one as passed, even if empty
            // or null.
            streetArrayList.add(streetFirst);
            streetArrayList.add(streetSecond);

            customerAddress.setStreet(streetArrayList);
            customerAddress.setCity(cityName);
            customerAddress.setPostcode(zip);
            customerAddress.setTelephone(mobileNo);
            customerAddress.setCountry_id(countryId);
            // The customer id is stored as a string in the application object and must parse as an
            // int here.
            customerAddress.setCustomer_id(Integer.parseInt(IndeCultureApplication.getInstance().getCustomerId()));
            // The type and the state go where the edit path reads them back: the "address_type"
            // custom attribute and the region.
            CustomerCustomAttribute type = new CustomerCustomAttribute();
            type.setAttribute_code("address_type");
            type.setValue(addressType);
            customerAddress.setCustom_attributes(new ArrayList<>(Collections.singletonList(type)));
            // A regionId of -1 means no region was chosen, so no region is attached.
            if (regionId != -1) {
                CustomerRegion region = new CustomerRegion();
                region.setRegionId(regionId);
                region.setRegion_code(regionCode);
                region.setRegion(regionTitle);
                customerAddress.setRegion_id(regionId);
                customerAddress.setCustomerRegion(region);
            }

            // The new or rewritten address always goes at the end of the list.
            customerAddressArrayList.add(customerAddress);
            putUserDetail.setAddresses(customerAddressArrayList);


            // Identity fields are copied from the application object so the request keeps the
            // customer's own data next to the changed address list.
            putUserDetail.setId(IndeCultureApplication.getInstance().getCustomerId());
            putUserDetail.setGroup_id(IndeCultureApplication.getInstance().getUserDetails().getGroup_id());
            putUserDetail.setEmail(IndeCultureApplication.getInstance().getCustomerEmail());
            putUserDetail.setFirstname(IndeCultureApplication.getInstance().getCustomerName());
            putUserDetail.setLastname(IndeCultureApplication.getInstance().getLastName());
            putUserDetail.setStore_id(IndeCultureApplication.getInstance().getUserDetails().getStore_id());
            putUserDetail.setWebsite_id(IndeCultureApplication.getInstance().getUserDetails().getWebsite_id());
            iView.showProgressbar();
            AddAddressRequest addAddressRequest = new AddAddressRequest();
            addAddressRequest.setAddAddress(putUserDetail);
            addAddressRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            String languageUrl = IndeCultureApplication.getInstance().getLanguageUrl();
            // The result arrives at the shared listener below, and each of its outcomes hides the
            // progress bar shown above.
            EditUserDetailsModel editUserDetailsModel = new EditUserDetailsModel(userDetailsResponseIBaseModelListener);
            editUserDetailsModel.performEditUserDetailSync(Constants.ApiKeys.EDIT_ADDRESS, addAddressRequest,languageUrl);

        } else {
            iView.showSnackBar(iView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shared by every save from this presenter; it reads isEditAddress and wishList when the
     * response arrives.
     */
    private IBaseModelListener<UserDetailsResponse> userDetailsResponseIBaseModelListener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, UserDetailsResponse response) {


            iView.dismissProgressbar();
            String showAddressMsg = "";

            if (isEditAddress) {
                showAddressMsg = iView.getActivity().getResources().getString(R.string.successfully_updated);
            } else {
                showAddressMsg = iView.getActivity().getResources().getString(R.string.successfully_added);
            }

            // The returned record replaces the cached user details, so later readers of the
            // application object see the new address list.
            IndeCultureApplication.getInstance().setUserDetails(response);
            iView.showMessage(showAddressMsg);
            iView.dismissDialog();
            iView.enableSaveButton();
            iView.setResponseData(response, wishList);
        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            // Only this failure path shows a message; the error-response path below closes the
            // dialog without one. Both paths re-enable the save button.
            iView.showMessage(exception.getException());
            iView.dismissProgressbar();
            iView.dismissDialog();
            iView.enableSaveButton();

        }

        @Override
        public void onFailureApi(long requestId, UserDetailsResponse errorResponse) {
            iView.dismissProgressbar();
            iView.dismissDialog();
            iView.enableSaveButton();

        }
    };
}
