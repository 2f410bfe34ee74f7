/*
 * Shows the signed-in user's name, email and mobile number from IndeCultureApplication, with links
 * to change password, delivery address, settings, language, cart and home. onCreate fills the
 * views through init and builds MyProfilePresenter with the intent extras; each onResume asks the
 * presenter for user data and writes the profile fields again. customerAddressDetails is the
 * callback that fills addressBundle, and the address and settings links do nothing until it is
 * set. The password, address, settings and cart links first check the network with valid().
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.MyProfilePresenter;
import com.elvevio.presenter.ipresenter.IMyProfilePresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IMyProfileView;

import java.util.ArrayList;

/**
 * This class is a view for update user information.
 */

public class MyProfileActivity extends BaseActivity implements IMyProfileView {

    @BindView(R.id.tvCart)
    TextView tvCart;

    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.swNotification)
    SwitchCompat swNotification;

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    public IMyProfilePresenter iMyProfilePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvChangePass)
    TextView vTextViewChangePassword;

    /**
     * Null until customerAddressDetails runs; onClickChangeAdd and onCLickSettings skip silently
     * while it is null.
     */
    private Bundle addressBundle = null;

    @Override
    protected int getLayoutId() {
        return R.layout.my_profile;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        iMyProfilePresenter = new MyProfilePresenter(this);
        // The presenter must exist before onResume, which calls userData on it, and the lifecycle
        // runs onCreate first.
        iMyProfilePresenter.onCreatePresenter(getIntent().getExtras());
    }

    public void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        String customerName = IndeCultureApplication.getInstance().getCustomerName() + " " + IndeCultureApplication.getInstance().getLastName();
        tvUserName.setText(customerName);
        // Selecting the view lets a marquee ellipsize, if the layout sets one, scroll a long name.
        tvUserName.setSelected(true);
        tvEmail.setText(IndeCultureApplication.getInstance().getCustomerEmail());
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getMobileNumber())) {
            tvNumber.setText(IndeCultureApplication.getInstance().getMobileNumber());
        } else {
            // INVISIBLE keeps the row's space, so the layout does not shift when no number is
            // stored.
            tvNumber.setVisibility(View.INVISIBLE);
        }
        // Users signed in with facebook get no change-password link; the isEmpty check keeps
        // equals from running on a null type.
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoginType()) && IndeCultureApplication.getInstance().getLoginType().equals("facebook") ) {
            vTextViewChangePassword.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to navigate the change password screen
     */
    @OnClick(R.id.tvChangePass)
    public void onClickChangePass() {
        if (valid()) {
            startActivity(new Intent(this, ChangePassword.class));
        }
    }

    /**
     * This method is used to navigate the change address screen
     */
    @OnClick(R.id.tvDAdd)
    public void onClickChangeAdd() {
        if (valid() && addressBundle != null) {
            startActivity(new Intent(this, ChangeDeliveryAddressActivity.class).putExtras(addressBundle));
        }
    }

    private boolean valid() {
        // Shows a no-internet snackbar and returns false when offline, so the caller does not
        // navigate.
        if (getCodeSnippet().hasNetworkConnection()) {
            return true;
        } else {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        }
    }

    /**
     * This method is used to navigate settings view
     */
    @OnClick(R.id.tvSettings)
    public void onCLickSettings() {
        if (valid() && addressBundle != null) {
            // Settings gets the same address bundle and is started for a result under
            // PROFILE_EDIT_REQUEST_CODE.
            startActivityForResult(new Intent(this, SettingsActivity.class).putExtras(addressBundle), Constants.ActivityRequestCodes.PROFILE_EDIT_REQUEST_CODE);
        }
    }

    /**
     * This method is used to navigate select language view
     */
    @OnClick(R.id.tvLanguage)
    public void onClickLanguage() {
        LocaleUtils localeUtils = new LocaleUtils();
        // The current language is passed under "selectedLanguage" so the next screen can mark it;
        // this link has no network check.
        String selectedLanguage = localeUtils.getLanguage(this);
        Bundle bundle = new Bundle();
        bundle.putString("selectedLanguage", selectedLanguage);
        Intent intent = new Intent(this, SelectLanguageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This method is used navigate the home screen
     */
    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        Intent in = new Intent(this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * This method is used to navigate the cart activity view
     */
    @OnClick(R.id.vCart)
    public void onClickCart() {
        if (valid()) {
            startActivity(new Intent(this, CartActivity.class));
        }
    }

    /**
     * This method is used to show the notify message
     */
    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    private void updateCart() {
        // Unlike MyOrdersActivity, only null is checked before parsing, and the stored string is
        // shown as it is.
        if (null != IndeCultureApplication.getInstance().getCartQty() && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCart();
        // The profile fields are written again on every resume so that edits made on other screens
        // show on return.
        iMyProfilePresenter.userData();

        tvUserName.setText(IndeCultureApplication.getInstance().getCustomerName() + " " + IndeCultureApplication.getInstance().getLastName());
        tvEmail.setText(IndeCultureApplication.getInstance().getCustomerEmail());
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getMobileNumber())) {
            tvNumber.setText(IndeCultureApplication.getInstance().getMobileNumber());
            // Made visible again, since an earlier pass may have hidden it.
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void customerAddressDetails(ArrayList<UserDetailsResponse> customerAddress) {
        // Each call replaces the bundle, so only the latest address list is passed on under
        // "customerAddress".
        addressBundle = new Bundle();
        addressBundle.putParcelableArrayList("customerAddress", customerAddress);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is followed by finish to close this screen.
        super.onBackPressed();
        finish();
    }
}
