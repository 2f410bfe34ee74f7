/*
 * Lists the user's saved addresses in a pull-to-refresh list and opens a dialog fragment to add or
 * edit one. The presenter created in onCreate supplies the adapter, the user details and the empty
 * state through the view callbacks. An edit request is flattened into string extras for the
 * dialog. A deletion goes through a confirmation dialog before reaching the presenter. Updated
 * user details arriving in setUpdatedUserDetails are passed to the presenter, first entry only.
 */
package com.elvevio.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.ChangeDeliveryAddressAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.ChangeDeliveryAddressActivityPresenter;
import com.elvevio.presenter.ipresenter.IChangeDeliveryAddressActivityPresenter;
import com.elvevio.view.fragment.AddAddressDialogFragment;
import com.elvevio.view.iview.IChangeDeliveryAddressActivityView;

import java.util.ArrayList;

public class ChangeDeliveryAddressActivity extends BaseActivity implements IChangeDeliveryAddressActivityView {

    private IChangeDeliveryAddressActivityPresenter iChangeDeliveryAddressActivityPresenter;

    /**
     * Set by userData and handed to the add dialog; it is null until the presenter has called
     * userData.
     */
    private ArrayList<UserDetailsResponse> userDetailsResponses;
    /**
     * The dialog shown last, either add or edit, kept so back can dismiss it.
     */
    private AddAddressDialogFragment fragment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivChangeDAddress)
    ImageView ivChangeDAddress;

    @BindView(R.id.tvNoAddress)
    TextView tvNoAddress;

    @BindView(R.id.tvCart)
    TextView tvCart;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.vNotify)
    RelativeLayout vNotify;

    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;

    @BindView(R.id.btAddNewAddress)
    Button btAddNewAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.change_delivery_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        iChangeDeliveryAddressActivityPresenter = new ChangeDeliveryAddressActivityPresenter(this);
        iChangeDeliveryAddressActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        ivChangeDAddress.setImageResource(R.drawable.change_delivery_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setNestedScrollingEnabled(false);
        // The listener reads iChangeDeliveryAddressActivityPresenter, which is only assigned after
        // init returns. It runs on a user swipe, by which time the field is set.
        swipeToRefresh.setOnRefreshListener(() -> iChangeDeliveryAddressActivityPresenter.refreshAddress(true));
        swipeToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark, R.color.grey);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // INVISIBLE hides the notify and cart areas while keeping their space in the toolbar
        // layout.
        vNotify.setVisibility(View.INVISIBLE);
        vCart.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(R.string.label_deliver_address);
        tvToolbarTitle.setAllCaps(true);
        tvToolbarTitle.setTextSize(16);
        // Loaded from the app assets on each init, so the font file must exist at this path.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Lato_Regular.ttf");
        tvToolbarTitle.setTypeface(tf);
    }

    /**
     * A null adapter leaves the list and the empty label as they were; the refresh spinner is
     * stopped in both cases.
     */
    @Override
    public void setAdapter(ChangeDeliveryAddressAdapter adapter) {
        if (adapter != null) {
            rvAddress.setAdapter(adapter);
            rvAddress.setVisibility(View.VISIBLE);
            tvNoAddress.setVisibility(View.GONE);
        }
        setPullToRefreshFalse();
    }

    @Override
    public void setPullToRefreshFalse() {
        swipeToRefresh.setRefreshing(false);
    }

    /**
     * Flattens one address into the string extras of the edit dialog, with fallbacks. addressType
     * stays -1 and country stays "" unless their checks pass; street and mobile become "" when
     * missing. Precondition: customerAddress and userDetails are non-null, because the id, default
     * flags and list size are read outside the null check.
     */
    @Override
    public void navigateToEditAddress(ArrayList<UserDetailsResponse> userDetails, ArrayList<CustomerAddress> customerAddresses,
                                      CustomerAddress customerAddress, int position) {
        Bundle bundle = new Bundle();
        String firstname = null, lastname = null, buildingName = null, streetName = null, cityName = null;
        String stateName = null, countryName = "", pinCode = "0";
        int addressType = -1;
        String mobileNumber = null;
        if (customerAddress != null) {
            // Only the first custom attribute is checked; an "address_type" entry at any later
            // index leaves addressType at -1.
            if (customerAddress.getCustom_attributes() != null && !customerAddress.getCustom_attributes().isEmpty()
                    && customerAddress.getCustom_attributes().get(0).getAttribute_code().equals("address_type")) {
                addressType = customerAddress.getCustom_attributes().get(0).getValue();
            }
            firstname = customerAddress.getFirstname();
            lastname = customerAddress.getLastname();
            if (customerAddress.getStreet() != null && !customerAddress.getStreet().isEmpty()) {
                if (!TextUtils.isEmpty(customerAddress.getStreet().get(0))) {
                    buildingName = customerAddress.getStreet().get(0);
                }
                if (customerAddress.getStreet().size() > 1 && !TextUtils.isEmpty(customerAddress.getStreet().get(1))) {
                    streetName = customerAddress.getStreet().get(1);
                }
            }
            cityName = customerAddress.getCity();
            if (customerAddress.getCustomerRegion().getRegion() != null) {
                stateName = customerAddress.getCustomerRegion().getRegion();
            }
            // Only country id "CH" maps to the label_switzerland text; any other id leaves
            // countryName as the empty string.
            if (customerAddress.getCountry_id().equals("CH")) {
                countryName = getResources().getString(R.string.label_switzerland);
            }
            // An empty postcode counts as absent, and the extra becomes "0".
            if (!TextUtils.isEmpty(customerAddress.getPostcode())) {
                pinCode = customerAddress.getPostcode();
            }
            mobileNumber = customerAddress.getTelephone();
        }
        // Position and type travel as strings; position 2 becomes "2" and a missing type "-1".
        bundle.putString("position", String.valueOf(position));
        bundle.putString("addressType", String.valueOf(addressType));
        bundle.putString("fname", firstname);
        bundle.putString("lname", lastname);
        bundle.putString("buildingName", buildingName);
        if (streetName != null) {
            bundle.putString("streetName", streetName);
        } else {
            bundle.putString("streetName", "");
        }
        bundle.putString("cityName", cityName);
        // The city is stored under both "cityName" and "colorname".
        bundle.putString("colorname", cityName);
        bundle.putString("countryName", countryName);
        bundle.putString("stateName", stateName);
        bundle.putString("zipCode", String.valueOf(pinCode));
        bundle.putString("mobileNumber", mobileNumber != null ? mobileNumber : "");
        bundle.putParcelableArrayList("customerDetails", userDetails);

        // Logs the first name of each user entry; an empty list logs nothing.
        for (int i = 0; i < userDetails.size(); i++) {
            Log.d(TAG, "ArrayListUserDetails" + userDetails.get(i).getFirstname());
        }
        // addressId is the text form of whatever getId returns.
        bundle.putString("addressId", String.valueOf(customerAddress.getId()));
        bundle.putBoolean("isEditAddress", true);
        bundle.putParcelableArrayList("customerDetails", userDetails);
        boolean billingstatus = false, shippingstatus = false;
        if (customerAddress.isDefault_shipping()) {
            shippingstatus = true;
        }
        if (customerAddress.isDefault_billing()) {
            billingstatus = true;
        }
        // the dialog expects "1" / "0" flags
        bundle.putString("billing", String.valueOf(billingstatus ? 1 : 0));
        bundle.putString("shipping", String.valueOf(shippingstatus ? 1 : 0));

        fragment = AddAddressDialogFragment.newInstance(bundle);
        // The activity registers itself as the dialog's callback before showing it under the tag
        // "EditAddressDialog".
        fragment.setiEditAddressDialog(this);
        fragment.show(getSupportFragmentManager(), "EditAddressDialog");
    }

    /**
     * Opens the same dialog in add mode with only the user details and no address fields.
     * userDetailsResponses may still be null if userData has not run yet.
     */
    @OnClick(R.id.btAddNewAddress)
    public void onClickAddNewAddress() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEditAddress", false);
        bundle.putParcelableArrayList("customerDetails", userDetailsResponses);
        fragment = AddAddressDialogFragment.newInstance(bundle);
        fragment.setiEditAddressDialog(this);
        fragment.setCancelable(true);
        fragment.show(getSupportFragmentManager(), "AddAddressDialog");
    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        startActivity(new Intent(this, CartActivity.class));
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    /**
     * Any non-null quantity string is shown verbatim, including "0"; only null hides the badge.
     */
    private void updateCart() {
        if (IndeCultureApplication.getInstance().getCartQty() != null) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshing here updates the badge whenever the screen comes back to the front, for example
     * after returning from CartActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateCart();
    }

    @Override
    public void userData(ArrayList<UserDetailsResponse> userDetailsResponses) {
        this.userDetailsResponses = userDetailsResponses;
    }

    /**
     * Does nothing for a null bundle, a missing "customerDetails" key or an empty list. Otherwise
     * only the first entry reaches the presenter.
     */
    @Override
    public void setUpdatedUserDetails(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("customerDetails")) {
                ArrayList<UserDetailsResponse> userDetailsResponses = bundle.getParcelableArrayList("customerDetails");
                if (userDetailsResponses != null && userDetailsResponses.size() > 0) {
                    iChangeDeliveryAddressActivityPresenter.setUpdatedUserData(userDetailsResponses.get(0));
                }
            }
        }
    }

    /**
     * The address and its list position are captured by the Continue listener and reach the
     * presenter only when the user confirms.
     */
    @Override
    public void confirmDeleteAddress(CustomerAddress customerAddress, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.delete_address))
                .setMessage(getResources().getString(R.string.delete_address_des))

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(getResources().getString(R.string.Continue), (dialog, which) -> {
                    // Continue with delete operation
                    iChangeDeliveryAddressActivityPresenter.confirmDeleteAddress(customerAddress, position);
                })
                .setNegativeButton(getResources().getString(R.string.Cancel), (dialog, which) -> {
                    // close dialog
                    dialog.dismiss();
                })
                .show();

    }

    /**
     * Stops the spinner before swapping the list for the empty label, so a refresh that finds no
     * addresses does not leave it spinning.
     */
    @Override
    public void showNoAddress() {
        setPullToRefreshFalse();
        rvAddress.setVisibility(View.GONE);
        tvNoAddress.setVisibility(View.VISIBLE);
    }

    /**
     * After the default back handling, a dialog that is still visible is closed through
     * dismissDialog; otherwise the activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fragment != null && fragment.isVisible()) {
            fragment.dismissDialog();
        } else {
            finish();
        }
    }

}
