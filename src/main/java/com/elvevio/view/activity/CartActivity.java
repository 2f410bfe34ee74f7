/*
 * Runs checkout as three steps (bag, address and payment), each a fragment swapped into one
 * container, with a stepped header image and label colors showing progress. The presenter created
 * in onCreate hands the loaded cart to viewCartDetails, which fills the shared bundle and shows
 * the bag step. Later callbacks add price, customer and shipping data to that same bundle before
 * moving to step 1 or 2. Every step is pushed onto the fragment back stack, so back returns to the
 * previous step and closes the screen once the stack is empty, optionally reopening the main
 * screen first.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.presenter.CartActivityPresenter;
import com.elvevio.presenter.ipresenter.ICartActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.view.fragment.CartAddressFragment;
import com.elvevio.view.fragment.CartBagFragment;
import com.elvevio.view.fragment.CartPayFragment;
import com.elvevio.view.iview.ICartActivityView;

import java.util.ArrayList;

public class CartActivity extends BaseActivity implements ICartActivityView {

    /**
     * Arguments given to every step fragment. Keys put by earlier steps stay in it, so later steps
     * still see the cart id, item counts and any address data gathered so far.
     */
    private Bundle mbundle = new Bundle();
    private ICartActivityPresenter iCartActivityPresenter;
    /**
     * Starts as an empty string so the equals check in onBackPressed has a value even when the
     * launching intent carried no "redirectTo" extra.
     */
    private String redirectTo = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivCartBg)
    ImageView ivCartBg;

    @BindView(R.id.tvNotify)
    TextView tvNotify;

    @BindView(R.id.tvCart)
    TextView tvCart;

    @BindView(R.id.tvBag)
    TextView tvBag;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvPay)
    TextView tvPay;


    @BindView(R.id.vContainer)
    FrameLayout vContainer;

    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.tvLoading)
    TextView tvLoading;

    @BindView(R.id.pb_loading)
    ProgressBar vProgressBarLoading;



    @Override
    protected int getLayoutId() {
        return R.layout.cart_base;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before the presenter is created, so nothing it calls may use
        // iCartActivityPresenter.
        init();
        iCartActivityPresenter = new CartActivityPresenter(this);
        // getExtras returns null when the activity was started without extras, and that null is
        // passed on unchanged.
        iCartActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    @Override
    public void setTvLoading(boolean status) {
    }

    /**
     * Matches the header to the fragment now in the container. The first color marks steps already
     * reached and the second marks steps still ahead. On the address step, for example, bag and
     * address share the first color while pay keeps the second. With an empty back stack there is
     * no step to show, so the activity finishes.
     */
    public void getFramentPosition() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.vContainer);
            if (currentFragment instanceof CartBagFragment) {
                Log.e("InstanceOf", "CartBagFragment");
                ivCartBg.setImageResource(R.drawable.cart1);
                tvBag.setTextColor(Color.parseColor("#c0a535"));
                tvAddress.setTextColor(Color.parseColor("#b2b2b2"));
                tvPay.setTextColor(Color.parseColor("#b2b2b2"));
            } else if (currentFragment instanceof CartAddressFragment) {
                Log.e("InstanceOf", "CartAddressFragment");
                ivCartBg.setImageResource(R.drawable.cart2);
                tvAddress.setTextColor(Color.parseColor("#c0a535"));
                tvBag.setTextColor(Color.parseColor("#c0a535"));
                tvPay.setTextColor(Color.parseColor("#b2b2b2"));
            } else if (currentFragment instanceof CartPayFragment) {
                Log.e("InstanceOf", "CartPayFragment");
                ivCartBg.setImageResource(R.drawable.cart3);
                tvAddress.setTextColor(Color.parseColor("#c0a535"));
                tvBag.setTextColor(Color.parseColor("#c0a535"));
                tvPay.setTextColor(Color.parseColor("#c0a535"));
            } else {
                Log.e("InstanceOf", "CartBagFragment");
                ivCartBg.setImageResource(R.drawable.cart1);
            }
        } else {
            finish();
        }
    }

    private void init() {
        if (getIntent() != null && getIntent().hasExtra("redirectTo")) {
            redirectTo = getIntent().getStringExtra("redirectTo");
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar back arrow goes through onBackPressed, so it pops one step at a time,
        // exactly like the hardware back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ivCartBg.setImageResource(R.drawable.cart1);

        updateCart();
    }

    @Override
    public void updateCartAfterPaymentSuccess() {
        Log.d(TAG, "updateCartAfterPaymentSuccess called");
        // Clearing the global quantity makes updateCart take its hide branch, because
        // TextUtils.isEmpty treats null as empty.
        IndeCultureApplication.getInstance().setCartQty(null);
        updateCart();
    }

    /**
     * Shows the badge only for a positive numeric quantity from the application object. For
     * example, "03" shows as "3", while "0" or null hides it. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void updateCart() {

        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartQty()) && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()))
            );
            tvCart.setAnimation(new FlipAnimation(vCart, vCart));

        } else {
            tvCart.setVisibility(View.GONE);
        }


    }

    /**
     * The fragment most recently built by loadFragment; it is replaced on every call.
     */
    Fragment baseFragment;

    /**
     * Positions 0, 1 and 2 pick bag, address and payment. Any other value builds a bag fragment
     * but keeps the current header image. Without a network connection only a snack bar is shown,
     * and the container and back stack are left as they are.
     */
    @Override
    public void loadFragment(int position) throws Exception {
        if (getCodeSnippet().hasNetworkConnection()) {
            switch (position) {
                case 0:
                    ivCartBg.setImageResource(R.drawable.cart1);
                    baseFragment = CartBagFragment.newInstance();
                    break;
                case 1:
                    ivCartBg.setImageResource(R.drawable.cart2);
                    baseFragment = new CartAddressFragment();
                    break;

                case 2:
                    ivCartBg.setImageResource(R.drawable.cart3);
                    baseFragment = new CartPayFragment();
                    break;
                default:
                    baseFragment = CartBagFragment.newInstance();
                    break;
            }
            baseFragment.setArguments(mbundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.vContainer, baseFragment);
            // Each step is stacked rather than swapped in place, so back returns to the previous
            // step. The first bag fragment is stacked too, which is why popping it leaves the back
            // stack empty.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            showSnackBar(getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Stores the cart id and counts as strings, and the items as a parcelable list, before step 0
     * is shown, so the bag fragment can read them from its arguments.
     */
    @Override
    public void viewCartDetails(ViewCartResponse viewCartResponse) {
        setTvLoading(false);
        updateCart();
        mbundle.putString("cartId", String.valueOf(viewCartResponse.getId()));
        mbundle.putString("itemcount", String.valueOf(viewCartResponse.getItems_count()));
        mbundle.putString("itemqty", String.valueOf(viewCartResponse.getItems_qty()));
        mbundle.putParcelableArrayList("cartitems", viewCartResponse.getItems());
        try {
            loadFragment(0);

        } catch (Exception e) {
            // A failure from loadFragment is only printed, and no new step appears.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }


    /**
     * super.onBackPressed pops the top step first. Only when that leaves the back stack empty does
     * the screen close, opening MainActivity as the root of a new task when redirectTo is
     * "mainPage". Example: from the address step, the first press shows the bag step again, and
     * the second empties the stack and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() <=0) {
            if (redirectTo.equals("mainPage")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
            super.finish();
            return;
        }


    }

    /**
     * Opens MainActivity as the root of a new, cleared task with a fade transition; nothing here
     * finishes this activity itself.
     */
    @OnClick(R.id.tvToolbarTitle)
    public void onClickTitle() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void cartRefresh(boolean isReview) {
        // isReview is passed through to the presenter's cart request unchanged.
        iCartActivityPresenter.viewCartRequest(isReview);
        setTvLoading(true);
    }

    /**
     * Copies the "customerDetails" list from the incoming bundle into the shared bundle, and marks
     * it with "updatedUserDetails" set to "true". It then pushes the address step again as a new
     * back stack entry.
     */
    @Override
    public void setupdatedCartUserData(Bundle bundle) throws Exception {
        if (mbundle != null) {
            ArrayList<UserDetailsResponse> userDetailsResponses = bundle.getParcelableArrayList("customerDetails");
            mbundle.putParcelableArrayList("customerDetails", userDetailsResponses);
            mbundle.putString("updatedUserDetails", "true");
            loadFragment(1);
        }
    }

    @Override
    public void navigateToPayment(Bundle bundle) throws Exception {

        // Only "customerShippingData" is copied before the payment step is pushed; other keys of
        // the incoming bundle are ignored.
        ArrayList customerAddresses = bundle.getParcelableArrayList("customerShippingData");
        mbundle.putParcelableArrayList("customerShippingData", customerAddresses);

        loadFragment(2);


    }

    /**
     * Calls the parent back handling directly. This pops one step without the redirect and finish
     * check in this class's onBackPressed.
     */
    @Override
    public void onSelectChangeAddress() {
        super.onBackPressed();
    }

    @Override
    public void navigateToAddress(Bundle bundle) throws Exception {
        // A null bundle does nothing. Otherwise the total price and item count are copied as
        // strings and the address step is pushed.
        if (bundle != null) {
            String totalPrice = bundle.getString("totalPrice");
            String noOfItems = bundle.getString("noOfItems");
            mbundle.putString("totalPrice", totalPrice);
            mbundle.putString("noOfItems", noOfItems);
            loadFragment(1);
        }
    }

}
