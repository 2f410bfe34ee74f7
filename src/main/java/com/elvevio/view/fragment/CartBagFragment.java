/*
 * Shows the shopping-cart list inside CartActivity: it creates a CartBuyFragmentPresenter with its
 * arguments, and the presenter drives the screen through the ICartBagFragmentView callbacks
 * (adapter, totals, empty state, delete confirmation, customisation details). cartData records in
 * navigateFlag whether the cart holds at least one item, and onClickPlaceOrder reads that flag
 * before handing off to the address step. Users who are not logged in as "User" are sent to
 * LoginActivity instead. The fragment casts its host to CartActivity and ICartActivityView, so it
 * only works inside an activity that is both.
 */
package com.elvevio.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.CartBuyAdapter;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.CartItems;
import com.elvevio.presenter.CartBuyFragmentPresenter;
import com.elvevio.presenter.ipresenter.ICartBuyFragmentPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.activity.CartActivity;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.view.activity.ProductDetailsActivity;
import com.elvevio.view.iview.ICartActivityView;
import com.elvevio.view.iview.ICartBagFragmentView;

public class CartBagFragment extends BaseFragment implements ICartBagFragmentView {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.tvLabelItems)
    TextView tvLabelItems;
    @BindView(R.id.tvItemCount)
    TextView tvItemCount;
    @BindView(R.id.tvPriceBottom)
    TextView tvPriceBottom;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.vContentLay)
    LinearLayout vContentLay;
    @BindView(R.id.tvTotal)
    TextView tvTotalCartTotal;
    public ICartBuyFragmentPresenter iCartBuyFragmentPresenter;
    /**
     * Set only by cartData: true after a positive item count, false after a count of zero or less;
     * placing an order is allowed only while it is true.
     */
    private boolean navigateFlag = false;

    public CartBagFragment() {
    }

    public static CartBagFragment newInstance() {
        return new CartBagFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cart_bag_fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are configured before the presenter exists, so the list and refresh listener are
        // ready for any callback the presenter makes while it starts.
        init();
        iCartBuyFragmentPresenter = new CartBuyFragmentPresenter(this);
        iCartBuyFragmentPresenter.onCreatePresenter(getArguments());
    }

    private void init() {
        ((CartActivity) getActivity()).setTvLoading(true);
        tvNoItems.setVisibility(View.GONE);
        ((CartActivity) getActivity()).getFramentPosition();
        rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProducts.setNestedScrollingEnabled(false);
        // A swipe passes false, so the activity is told this is not a cart refresh before this
        // fragment is popped.
        swipeToRefresh.setOnRefreshListener(() -> refreshCartItems(false));
        swipeToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark);
    }

    @Override
    public void setAdapter(CartBuyAdapter cartBuyDetailsAdapter) {
        // An empty adapter leaves the loading indicator on; for that case the presenter is
        // expected to call noItemsInCart.
        if (cartBuyDetailsAdapter.getItemCount() > 0) {
            ((CartActivity) getActivity()).setTvLoading(false);
        }
        rvProducts.setAdapter(cartBuyDetailsAdapter);
    }

    @Override
    public void navigate_to_productDetails() {
        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * items is a count in text form. Example: priceTotal 1234.5 and items "3" give "CHF 1,234.50"
     * (grouping per the locale from LocaleUtils) in all three total views, "3" as the count and
     * the plural label. An empty string leaves every view unchanged, and a non-numeric one is
     * caught and logged.
     */
    @Override
    public void cartData(double priceTotal, String items) {
        try {
            if (!TextUtils.isEmpty(items)) {
                if (Integer.parseInt(items) > 0) {
                    tvPriceBottom.setText("CHF" + " " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", priceTotal));
                    tvTotalPrice.setText("CHF" + " " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", priceTotal));
                    tvTotalCartTotal.setText("CHF" + " " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", priceTotal));
                    tvItemCount.setText(items);
                    // Exactly 1 takes the singular label; any other positive count takes the
                    // plural.
                    if (Integer.parseInt(items) == 1)
                        tvLabelItems.setText(getStr(R.string.item));
                    else {
                        tvLabelItems.setText(getStr(R.string.items));
                    }
                    navigateFlag = true;
                } else {
                    tvItemCount.setText("0");
                    tvPriceBottom.setText("CHF" + " " + "0.00");
                    tvTotalPrice.setText("CHF" + " " + " 0.00");
                    tvTotalCartTotal.setText("CHF" + " " + " 0.00");
                    tvLabelItems.setText(getStr(R.string.item));
                    navigateFlag = false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Runs in every case, including empty or unparsable input, so a swipe refresh never stays
        // spinning.
        swipeToRefresh.setRefreshing(false);
    }

    @Override
    public void refreshCartItems(boolean isCartRefresh) {
        ((ICartActivityView) getActivity()).cartRefresh(isCartRefresh);
        // Pops this fragment synchronously right after asking the activity to refresh, so the
        // activity can show a fresh cart view.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void confirmDelete(int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.remove_item))
                .setMessage(getResources().getString(R.string.delete_item_description))
                .setPositiveButton(getResources().getString(R.string.remove_item),
                        (dialog, which) -> {
                            // position is handed to the presenter unchanged; the removal happens
                            // only after the user confirms.
                            iCartBuyFragmentPresenter.deleteCartRequest(position);
                            dialog.dismiss();
                        })
                .setNegativeButton(getResources().getString(R.string.Cancel),
                        (dialog, which) -> dialog.dismiss()).create();
        // Dialog buttons exist only after the dialog is shown, so the cancel button is recoloured
        // from the show listener.
        alertDialog.setOnShowListener(arg0 -> alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED));
        alertDialog.show();


    }

    @Override
    public void noItemsInCart() {
        priceLayout.setVisibility(View.GONE);
        ((CartActivity) getActivity()).setTvLoading(false);
        tvNoItems.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedItemData(CartItems cartModel, String unitWeightLabel, String dimensionLabel) {
        Bundle bundle = new Bundle();
        CustomizationsDetailsFragment instance = CustomizationsDetailsFragment.newInstance(bundle);
        instance.setInstance(this);
        bundle.putString("customisationBundle", unitWeightLabel);
        bundle.putString("customMeasurementBundle", dimensionLabel);
        // The dialog gets a reference back to this fragment through setInstance before it is
        // shown; cartModel itself is not passed on.
        instance.show(getFragmentManager().beginTransaction(),
                "Customised Details");
    }

    @OnClick(R.id.vPlaceOrder)
    public void onClickPlaceOrder() {
        // Anything other than the exact login type "User", including an empty or null value, takes
        // the login prompt path.
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            // While the presenter reports quantities still being edited, ordering is blocked with
            // a message, even if the cart has items.
            boolean qtyModified = iCartBuyFragmentPresenter.isModifying();
            if (!qtyModified) {
                if (navigateFlag) {
                    Bundle data = new Bundle();
                    data.putString("noOfItems", tvItemCount.getText().toString().trim());
                    // The total is the displayed text with its "CHF" prefix, not the numeric
                    // value.
                    data.putString("totalPrice", tvTotalPrice.getText().toString().trim());
                    try {
                        ((ICartActivityView) getActivity()).navigateToAddress(data);
                    } catch (Exception nullPointerException) {
                        nullPointerException.printStackTrace();
                    }

                } else {
                    showMessage(getResources().getString(R.string.add_items_to_cart));
                }
            } else {
                // showing alert for quantity yet to modify
                showMessage(getResources().getString(R.string.error_update_modified_quantity));
            }

        } else {
          showLoginConfirmationAlert();
        }
    }

    public void showLoginConfirmationAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(getStr(R.string.please_login_to_complete_your_order));

        alertDialogBuilder.setPositiveButton(getStr(R.string.Continue), (dialog, which) -> {
            dialog.dismiss();
            navigateToLoginPage();
        });
        alertDialogBuilder.setNegativeButton(getStr(R.string.action_cancel), (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Only the two buttons can close this prompt, so an outside tap cannot leave the user in
        // an unclear state.
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();
    }

    private void navigateToLoginPage() {
        Bundle bundle = new Bundle();
        // Tells LoginActivity that the user came from the cart.
        bundle.putInt("comingFromCartPage", Constants.ActivityRequestCodes.COMING_FROM_CART_PAGE);
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        loginIntent.putExtras(bundle);
        // If a LoginActivity is already in the task, the activities above it are cleared and that
        // instance is reused instead of starting a new one.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
    }
}
