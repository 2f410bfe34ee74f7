/*
 * Shows the cart's address step: a shipping card and a billing card, each filled from one entry of
 * the customer's address list. onViewCreated builds the presenter, and onResume asks it for
 * address data each time; setAddressData takes that list, chooses a shipping and a billing
 * position, and renders both cards through setShippingOrBilling. A change link opens a bottom
 * sheet over the same list. The choice comes back through sendSelectedAddressId, which reads the
 * shippingOrBilling field set just before the sheet opened. Checkout sends the two stored
 * positions to the presenter, and navigateToPayment passes both addresses to the hosting activity.
 */
package com.elvevio.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.CartAddressFragmentPresenter;
import com.elvevio.presenter.ipresenter.ICartAddressFragmentPresenter;
import com.elvevio.view.activity.CartActivity;
import com.elvevio.view.iview.ICartActivityView;
import com.elvevio.view.iview.ICartAddressFragmentView;

import java.util.ArrayList;

/**
 * Fragment for Address screen in a Cart flow
 */
public class CartAddressFragment extends BaseFragment implements ICartAddressFragmentView {

    // View Binding and Declarations
    @BindView(R.id.vAddressLayout)
    NestedScrollView vAddressLayout;
    /**
     * Wrapper around the delivery card; setShippingOrBilling makes it visible whenever it renders
     * a shipping address.
     */
    @BindView(R.id.lDeliveryAddress)
    LinearLayout mLinearLayoutDeliveryAddress;
    /**
     * Wrapper around the billing card; made visible whenever a billing address is rendered.
     */
    @BindView(R.id.lBillingAddress)
    LinearLayout mLinearLayoutBillingAddress;
    @BindView(R.id.tvDAddressType)
    TextView tvDAddressType;
    @BindView(R.id.tvDChangeAddress)
    TextView tvDChangeAddress;
    @BindView(R.id.tvDUserName)
    TextView tvDUserName;
    @BindView(R.id.tvDBuildingName)
    TextView tvDBuildingName;
    @BindView(R.id.tvDStreet)
    TextView tvDStreet;
    @BindView(R.id.tvDAddress)
    TextView tvDAddress;
    @BindView(R.id.tvDPhone)
    TextView tvDPhone;
    @BindView(R.id.tvBAddressType)
    TextView tvBAddressType;
    @BindView(R.id.tvBChangeAddress)
    TextView tvBChangeAddress;
    @BindView(R.id.tvBUserName)
    TextView tvBUserName;
    @BindView(R.id.tvBBuildingName)
    TextView tvBBuildingName;
    @BindView(R.id.tvBStreet)
    TextView tvBStreet;
    @BindView(R.id.tvBAddress)
    TextView tvBAddress;
    @BindView(R.id.tvBPhone)
    TextView tvBPhone;
    @BindView(R.id.vDeliveryAddressLayout)
    LinearLayout vDeliveryAddressLayout;
    @BindView(R.id.vBillingAddressLayout)
    LinearLayout vBillingAddressLayout;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;
    /**
     * Built in onViewCreated, which runs before onResume, so the cartAddressData call in onResume
     * always has a presenter to use.
     */
    public ICartAddressFragmentPresenter iCartAddressFragmentPresenter;
    /**
     * Keeps the last add-address dialog shown, which has this fragment registered as its listener.
     */
    private AddAddressDialogFragment fragment;

    // list of customer added addresses
    private ArrayList<CustomerAddress> addresses = null;

    // address being changed: 0 for shipping, 1 for billing
    private int shippingOrBilling = -1;

    // flag for address added or not
    private boolean addressAddedFlag = false;

    //stores the value for selected billing and shipping address position
    private int billingAddressPosition = -1, shippingAddressPosition = -1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init casts the host to CartActivity, so hosting this fragment in any other activity
        // fails with a ClassCastException.
        init();

        // Setting Presenter to set default data
        iCartAddressFragmentPresenter = new CartAddressFragmentPresenter(this);
        // The fragment's own arguments go to the presenter as its starting data.
        iCartAddressFragmentPresenter.onCreatePresenter(getArguments());
    }

    /**
     * Method to initial block
     */
    private void init() {
        ((CartActivity) getActivity()).getFramentPosition();
    }

    /**
     * @return layout id for fragment
     */
    @Override
    protected int getLayoutId() {
        // Layout holding the two address cards, the no-items text and the checkout and add-address
        // buttons.
        return R.layout.cart_address_layout;
    }

    /**
     * method to navigate add address fragment.
     */
    @Override
    public void navigateToAddAddress(ArrayList<UserDetailsResponse> customerDetails) {
        // When offline nothing opens; checkInternet has already shown the no-internet snackbar.
        if (checkInternet()) {
            Bundle bundle = new Bundle();
            // The bundle carries the customer details, a false edit flag because this is a new
            // address, and isFromCart as the string "true" rather than a boolean.
            bundle.putParcelableArrayList("customerDetails", customerDetails);
            bundle.putBoolean("isEditAddress", false);
            bundle.putString("isFromCart", "true");
            fragment = AddAddressDialogFragment.newInstance(bundle);
            // Registers this fragment as the dialog's listener before it is shown.
            fragment.setiAddAddressDialog(this);
            fragment.setCancelable(true);
            fragment.show(getFragmentManager().beginTransaction(), "AddAddressDialog");
        }
    }

    /**
     * method to set Updated user details.
     *
     * @param bundle bundle object
     */
    @Override
    public void setupdatedUserData(Bundle bundle) {
        // A null bundle or an empty or missing list is ignored; only the first customer record is
        // forwarded to the presenter.
        if(bundle != null){
            ArrayList<UserDetailsResponse> customerDetails = bundle.getParcelableArrayList("customerDetails");
            if(customerDetails != null && customerDetails.size() > 0){
                iCartAddressFragmentPresenter.setUpdatedUserData(customerDetails.get(0));
            }
        }
    }

    /**
     * Has no effect here; onResume calls it with false on every resume.
     */
    @Override
    public void setPrimaryAddressFlag(boolean primaryFlag) {

    }

    /**
     * Method to navigate to payment fragment.
     *
     * @param shippingAddress
     * @param billingAddress
     * @throws Exception
     */

    @Override
    public void navigateToPayment(CustomerAddress shippingAddress, CustomerAddress billingAddress) throws Exception {
        // Order matters: index 0 holds the shipping address and index 1 the billing address. With
        // a single saved address both entries are the same object.
        if (checkInternet()) {
            ArrayList<CustomerAddress> customerShippingData = new ArrayList<>();
            customerShippingData.add(shippingAddress);
            customerShippingData.add(billingAddress);
            Bundle customerData = new Bundle();
            customerData.putParcelableArrayList("customerShippingData", customerShippingData);
            ((ICartActivityView) getActivity()).navigateToPayment(customerData);
        }
    }

    /**
     * method to set customer address
     *
     * @param cartLatestAddress
     */

    @Override
    public void setAddressData(ArrayList<CustomerAddress> cartLatestAddress) {
        // Stored even when null or empty; showAllAddress checks for that before opening the
        // picker.
        addresses = cartLatestAddress;

        //set cart address data
        if (cartLatestAddress != null && cartLatestAddress.size() > 0) {
            // Lets onClickCheckOut go on to the presenter instead of asking the user to add an
            // address.
            addressAddedFlag = true;
            tvNoItems.setVisibility(View.GONE);
            vAddressLayout.setVisibility(View.VISIBLE);
            // With exactly one address, both cards show it and the loop stops. Otherwise each
            // address flagged default shipping or default billing is rendered, and when several
            // share a flag the last one sets both the card and the position. Example: entry 1
            // flagged shipping and entry 2 flagged billing gives shipping 1 and billing 2.
            for (int i = 0; i < cartLatestAddress.size(); i++) {
                CustomerAddress customerAddress = cartLatestAddress.get(i);
                if (customerAddress != null) {
                    if (cartLatestAddress.size() == 1) {
                        billingAddressPosition = 0;
                        setShippingOrBilling(customerAddress, false);
                        shippingAddressPosition = 0;
                        setShippingOrBilling(customerAddress, true);
                        break;
                    } else {
                        if (customerAddress.isDefault_shipping()) {
                            shippingAddressPosition = i;
                            setShippingOrBilling(customerAddress, true);
                        }
                        if (customerAddress.isDefault_billing()) {
                            billingAddressPosition = i;
                            setShippingOrBilling(customerAddress, false);
                        }
                    }
                }
            }
            // Copies a missing side from the other. Example: [A flagged shipping, B unflagged]
            // gives shipping 0, then billing 0. The positions are fields and are not reset here,
            // so on a reload they keep the previous values unless a flag or the single-address
            // case overwrites them.
            if (billingAddressPosition == -1) {
                billingAddressPosition = shippingAddressPosition;
                setShippingOrBilling(cartLatestAddress.get(billingAddressPosition), false);
            }
            if (shippingAddressPosition == -1) {
                shippingAddressPosition = billingAddressPosition;
                setShippingOrBilling(cartLatestAddress.get(shippingAddressPosition), true);
            }
        } else {
            // With no addresses the cards are hidden and the empty message shown, and checkout
            // will prompt the user to add an address.
            addressAddedFlag = false;
            vAddressLayout.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
        }
    }


    /**
     * method to send selected address id
     * @param selectedAddressId
     */

    @Override
    public void sendSelectedAddressId(int selectedAddressId) {
        // Matches by parsing each address id string as an int. The target card comes from
        // shippingOrBilling: 0 for shipping, 1 for billing, and -1 changes nothing. Example: id 42
        // found at index 2 while shippingOrBilling is 0 sets shippingAddressPosition to 2, saves
        // "42" in the application object and redraws the delivery card.
        for (int i = 0; i < addresses.size(); i++) {
            if (selectedAddressId == Integer.parseInt(addresses.get(i).getId())) {
                if (shippingOrBilling == 0) {
                    shippingAddressPosition = i;
                    IndeCultureApplication.getInstance().setSelectedShippingAddressId(String.valueOf(selectedAddressId));
                    setShippingOrBilling(addresses.get(i), true);
                } else if (shippingOrBilling == 1) {
                    billingAddressPosition = i;
                    IndeCultureApplication.getInstance().setSelectedBillingAddressId(String.valueOf(selectedAddressId));
                    setShippingOrBilling(addresses.get(i), false);
                }
            }
        }
    }

    /**
     * method to set Shipping or Billing address data
     *
     * @param customerAddress
     * @param isShippingAddress
     */
    private void setShippingOrBilling(CustomerAddress customerAddress, boolean isShippingAddress) {
        // Returns quietly once the fragment is detached, because the resource lookups below need
        // the activity.
        if (getActivity() == null || customerAddress == null) {
            return;
        }
        //setting up address
        String firstname = customerAddress.getFirstname() + " " + customerAddress.getLastname();
        String buildingName = null, street = null;
        // The first street line is shown as the building name and the second as the street. A
        // blank or missing line stays null, which hides its view further down.
        if (customerAddress.getStreet() != null && !customerAddress.getStreet().isEmpty()) {
            if (!TextUtils.isEmpty(customerAddress.getStreet().get(0))) {
                buildingName = customerAddress.getStreet().get(0);
            }
            if (customerAddress.getStreet().size() > 1 && !TextUtils.isEmpty(customerAddress.getStreet().get(1))) {
                street = customerAddress.getStreet().get(1);
            }
        }
        // Builds the address text from the city plus a newline, then the zipcode label, " : " and
        // the postcode, then two spaces and the Switzerland label when the country id equals "ch"
        // in any case. Example: Bern, 3011, CH gives "Bern", newline, "<zipcode> : 3011
        // <Switzerland>".
        String address = "";
        if (!TextUtils.isEmpty(customerAddress.getCity())) {
            address = customerAddress.getCity() + "\n";
        }
        if (!TextUtils.isEmpty(customerAddress.getPostcode())) {
            address = address + getStr(R.string.zipcode) + " : " + customerAddress.getPostcode();
        }
        if (customerAddress.getCountry_id().equalsIgnoreCase("ch")) {
            address = address + "  " + getActivity().getResources().getString(R.string.label_switzerland);
        }
        String telephone = null;
        if (customerAddress.getTelephone() != null) {
            telephone = customerAddress.getTelephone();
        }
        //setting data according to shipping or billing view
        if (isShippingAddress) {
            String addressType = null;
            mLinearLayoutDeliveryAddress.setVisibility(View.VISIBLE);
            // Tells the presenter which card was rendered last: 1 for shipping, 2 for billing. In
            // the single-address case billing is drawn first, so the flag ends at 1.
            iCartAddressFragmentPresenter.setShippingOrDeliveryFlag(1);

            // The type comes from the first custom attribute's value: 4 shows home and 5 shows
            // work, each with its icon. Any other value sets no text and leaves the icon as it
            // was. With no attributes at all the card shows others.
            if (customerAddress.getCustom_attributes() != null) {
                int typeAttribute = customerAddress.getCustom_attributes().get(0).getValue();
                switch (typeAttribute) {
                    case 4:
                        addressType = getActivity().getResources().getString(R.string.home);
                        tvDAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home, 0, 0, 0);
                        break;
                    case 5:
                        addressType = getActivity().getResources().getString(R.string.work);
                        tvDAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work, 0, 0, 0);
                        break;
                }
            } else {
                addressType = getActivity().getResources().getString(R.string.others);
                tvDAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_others, 0, 0, 0);
            }
            tvDUserName.setText(firstname);
            tvDAddressType.setText(addressType);
            // The building and street rows are hidden rather than shown blank, so a card can drop
            // to just the name, city line and phone.
            if (!TextUtils.isEmpty(buildingName)) {
                tvDBuildingName.setText(buildingName);
                tvDBuildingName.setVisibility(View.VISIBLE);
            } else {
                tvDBuildingName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(street)) {
                tvDStreet.setText(street);
                tvDStreet.setVisibility(View.VISIBLE);
            } else {
                tvDStreet.setVisibility(View.GONE);
            }
            tvDAddress.setText(address);
            tvDPhone.setText(telephone);
        }
        else {
            String addressType = null;
            // Renders the same way as the shipping branch, into the billing views, and reports
            // flag 2.
            mLinearLayoutBillingAddress.setVisibility(View.VISIBLE);
            iCartAddressFragmentPresenter.setShippingOrDeliveryFlag(2);
            if (customerAddress.getCustom_attributes() != null) {
                int typeAttribute = customerAddress.getCustom_attributes().get(0).getValue();
                switch (typeAttribute) {
                    case 4:
                        addressType = getActivity().getResources().getString(R.string.home);
                        tvBAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home, 0, 0, 0);
                        break;
                    case 5:
                        addressType = getActivity().getResources().getString(R.string.work);
                        tvBAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work, 0, 0, 0);
                        break;
                }
            } else {
                addressType = getActivity().getResources().getString(R.string.others);
                tvBAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_others, 0, 0, 0);
            }
            tvBUserName.setText(firstname);
            tvBAddressType.setText(addressType);
            if (!TextUtils.isEmpty(buildingName)) {
                tvBBuildingName.setText(buildingName);
                tvBBuildingName.setVisibility(View.VISIBLE);
            } else {
                tvBBuildingName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(street)) {
                tvBStreet.setText(street);
                tvBStreet.setVisibility(View.VISIBLE);
            } else {
                tvBStreet.setVisibility(View.GONE);
            }
            tvBAddress.setText(address);
            tvBPhone.setText(telephone);
        }
    }

    /**
     * On click of checkout button
     */
    @OnClick(R.id.btCheckOut)
    public void onClickCheckOut() {
        // Requires a network connection and at least one loaded address. Checking the positions is
        // left to the presenter's validateToCheckout.
        if (checkInternet()) {
            if (addressAddedFlag) {
                iCartAddressFragmentPresenter.validateToCheckout(shippingAddressPosition, billingAddressPosition);
            } else {
                showMessage(getActivity().getResources().getString(R.string.add_address_to_proceed));
            }
        }
    }

    /**
     * on click listener of add address button.
     */
    @OnClick(R.id.vAddAddress)
    public void onClickAddAddress() {
        // Passes the tap straight to the presenter.
        iCartAddressFragmentPresenter.addNewAddress();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the address list and both cards are reloaded whenever the
        // fragment returns to the foreground.
        iCartAddressFragmentPresenter.cartAddressData();
        setPrimaryAddressFlag(false);
    }

    /**
     * To check Internet Connection
     *
     * @return a boolean to inidicate whether internet is connected or not
     */
    public boolean checkInternet() {
        // Callers only act when this returns true. On false the snackbar has already told the
        // user, so they simply return.
        boolean status = getCodeSnippet().hasNetworkConnection();
        if (!status) {
            showSnackBar(getActivity().getResources().getString(R.string.no_internet));
        }
        return status;
    }

    /**
     * on click of changing delivery address.
     */
    @OnClick(R.id.tvDChangeAddress)
    public void onClickChangeDeliveryAddress() {
        // Opens the picker for the delivery card.
        showAllAddress(true);
    }

    /**
     * on click of changing billing address.
     */
    @OnClick(R.id.tvBChangeAddress)
    public void onClickChangeBillingAddress() {
        // Opens the picker for the billing card.
        showAllAddress(false);
    }

    /**
     * method to show all address.
     *
     * @param isShippingAddress
     */
    private void showAllAddress(boolean isShippingAddress) {
        // Does nothing until addresses have been loaded. shippingOrBilling is set before the sheet
        // opens and stays set afterwards, so sendSelectedAddressId knows which card to update. The
        // sheet receives this same list.
        if(addresses != null && !addresses.isEmpty()){
            String title;
            if (isShippingAddress) {
                shippingOrBilling = 0;
                title = getActivity().getResources().getString(R.string.select_shipping_address);
            } else {
                title = getActivity().getResources().getString(R.string.select_billing_address);
                shippingOrBilling = 1;
            }
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putParcelableArrayList("customerAddress", addresses);
            SelectAddressBottomSheetFragment fragmentAllProduct = SelectAddressBottomSheetFragment.newInstance(args);
            fragmentAllProduct.setInstance(this);
            fragmentAllProduct.show(getFragmentManager().beginTransaction(), "All Address");
        }
    }
}
