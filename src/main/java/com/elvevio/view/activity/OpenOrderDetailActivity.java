/*
 * Displays one order's details: product image, price, size, width, colour, description, shipping
 * address and status, plus optional customisation and custom-measurement lists. onCreate sets up
 * the toolbar, lists and cart badge, then hands the intent extras to
 * OpenOrderDetailActivityPresenter. The presenter answers through productData and the two
 * setAdapter overloads. productData stores the cancel-request flag that later decides what the
 * cancel button does. The presenter can then open the cancel-reason screen or close this one.
 */
package com.elvevio.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.CancelOrderCustomMeasurementAdapter;
import com.elvevio.adapter.CancelOrderCustomisationsMadeAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.MyOrdersShippingAddressDetails;
import com.elvevio.presenter.OpenOrderDetailActivityPresenter;
import com.elvevio.presenter.ipresenter.ICancelOrderActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.ICancelOrderActivityView;

public class OpenOrderDetailActivity extends BaseActivity implements ICancelOrderActivityView {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvQty)
    TextView tvQty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvOrderDetails)
    TextView tvOrderDetails;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvArrivingOn)
    TextView tvArrivingOn;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.btCancelOrder)
    Button btCancelOrder;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rvCustomisation)
    RecyclerView rvCustomisation;
    @BindView(R.id.rvCustomMeasurement)
    RecyclerView rvCustomMeasurement;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.vCart)
    RelativeLayout vCart;
    @BindView(R.id.tvCustomMeasurement)
    TextView tvCustomMeasurement;
    @BindView(R.id.tvStreet)
    TextView tvStreet;
    @BindView(R.id.tvCustomisation)
    TextView tvCustomisation;
    @BindView(R.id.tvWidth)
    TextView tvWidth;
    @BindView(R.id.tvBuildingName)
    TextView tvBuildingName;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.txt_label_description)
    TextView tvLabelDescription;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;

    private ICancelOrderActivityPresenter iCancelOrderActivityPresenter;
    /**
     * 1 means a cancel request was already sent; it stays 0 until productData delivers the real
     * value, so an earlier tap goes to the presenter.
     */
    private int mCancelRequestSent = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        iCancelOrderActivityPresenter = new OpenOrderDetailActivityPresenter(this);
        // The presenter reads the order from these extras and fills the screen through productData
        // and setAdapter.
        iCancelOrderActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        toolbar();
        rvCustomMeasurement.setLayoutManager(new LinearLayoutManager(this));
        rvCustomMeasurement.setNestedScrollingEnabled(false);
        rvCustomisation.setLayoutManager(new LinearLayoutManager(this));
        rvCustomisation.setNestedScrollingEnabled(false);
        updateCartCount();
    }

    private void toolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener((View view) -> {
            // The back arrow finishes this screen directly.
            finish();
        });
    }

    @Override
    public void setAdapter(CancelOrderCustomisationsMadeAdapter cancelOrderCustomisationsMadeAdapter) {
        // The heading and list are made visible only here, so each section is shown only when the
        // presenter supplies its adapter.
        tvCustomisation.setVisibility(View.VISIBLE);
        rvCustomisation.setVisibility(View.VISIBLE);
        rvCustomisation.setAdapter(cancelOrderCustomisationsMadeAdapter);
    }

    @Override
    public void setAdapter(CancelOrderCustomMeasurementAdapter cancelOrderCustomMeasurementAdapter) {
        tvCustomMeasurement.setVisibility(View.VISIBLE);
        rvCustomMeasurement.setVisibility(View.VISIBLE);
        rvCustomMeasurement.setAdapter(cancelOrderCustomMeasurementAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void productData(String imageUrl, String productName, String productPrice, String productSize, String width, String productQuantity, String productDescription, String orderId, String orderDate,
                            MyOrdersShippingAddressDetails shippingAddress, String subTotal, String shippingAmount, String taxAmount, String discount, String orderStatus, int cancelRequestSent, boolean isCustomOrders, String color) {

        // Read later by onClickCancelOrder.
        mCancelRequestSent = cancelRequestSent;
        // The spinner is hidden once the image load finishes or fails, or at once when there is
        // no image to load.
        progress_bar.setVisibility(View.VISIBLE);
        // Colour is shown only for non-custom orders with a non-empty colour, for example "Red"
        // becomes the colour label followed by " : Red". In every other case the row is hidden.
        if (!isCustomOrders) {
            if (!TextUtils.isEmpty(color))
            tvColor.setText(getStr(R.string.color) + " : " + color);
            else {
                tvColor.setVisibility(View.GONE);
            }
        } else {
            tvColor.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(imageUrl)) {
            // For non-custom orders the image value is a relative path appended to the shop's
            // catalog media base; custom-order image values are loaded as given.
            if (!isCustomOrders) {
                imageUrl = "https://www.shop.example/pub/media/catalog/product" + imageUrl;
            }
            Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure and the ready image itself.
                    // The callback only hides the spinner.
                    progress_bar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progress_bar.setVisibility(View.GONE);
                    return false;
                }

            }).into(ivProductImage);
        } else {
            // With no image URL nothing is loaded, so the spinner is hidden straight away.
            progress_bar.setVisibility(View.GONE);
        }
        // An empty price or the literal text "null" leaves just the currency prefix. Otherwise the
        // price is parsed and printed with two decimals and locale grouping, for example "1234.5"
        // gives "CHF 1,234.50" in an English locale. Non-numeric text throws
        // NumberFormatException.
        if (TextUtils.isEmpty(productPrice) || productPrice.equalsIgnoreCase("null")) {
            tvProductPrice.setText("CHF ");
        } else {
            tvProductPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", Double.parseDouble(productPrice)));
        }
        tvProductName.setText(productName);
        tvOrderId.setText(orderId);
        // The server date in "yyyy-MM-dd HH:mm:ss" form is reformatted to "dd MMM, yyyy", day,
        // short month name and year, before display.
        String formattedDate = getCodeSnippet().getFormattedDate(orderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
        tvOrderDate.setText(formattedDate);
        if (!TextUtils.isEmpty(subTotal)) {
            if (!subTotal.equalsIgnoreCase("null")) {
                Math.round(Double.parseDouble(subTotal));
            }
        }
        if (!TextUtils.isEmpty(shippingAmount)) {
            if (!shippingAmount.equalsIgnoreCase("null")) {
                Math.round(Double.parseDouble(shippingAmount));
            }
        }
        if (!TextUtils.isEmpty(taxAmount)) {
            if (!taxAmount.equalsIgnoreCase("null")) {
                Math.round(Double.parseDouble(taxAmount));
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!discount.equalsIgnoreCase("null")) {
                Math.round(Double.parseDouble(discount));
            }
        }
        tvOrderStatus.setText(getCodeSnippet().getOrderStatus(orderStatus));
        if (!TextUtils.isEmpty(productQuantity))
            tvQty.setText(" : " + (int) Math.abs(Double.valueOf(productQuantity)));
        if (!TextUtils.isEmpty(productSize))
            tvSize.setText(getStr(R.string.size) + " : " + productSize);
        else {
            // With no size value, custom orders show the custom-size label and other orders hide
            // the size row.
            if (isCustomOrders) {
                tvSize.setText(getStr(R.string.size) + " : " + getStr(R.string.custom_size));
            } else {
                tvSize.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(width)) {
            tvWidth.setText(getStr(R.string.label_width ) + " : " + width);
        }else{
            tvWidth.setVisibility(View.GONE);
        }
        // The description is rendered as HTML only for non-custom orders with text; otherwise both
        // its label and its container are hidden.
        if (!TextUtils.isEmpty(productDescription) && !isCustomOrders) {
            tvDescription.setText(Html.fromHtml(productDescription));
        }else{
            tvLabelDescription.setVisibility(View.GONE);
            llDescription.setVisibility(View.GONE);
        }
        // shippingAddress must not be null. A missing first or last name prints as the word "null"
        // through the format string.
        tvName.setText(String.format("%s %s", shippingAddress.getFirstname(), shippingAddress.getLastname()));
        String streetAddress = "";
        if (!TextUtils.isEmpty(shippingAddress.getStreet()))
            streetAddress = streetAddress + shippingAddress.getStreet();
        tvStreet.setText(streetAddress);
        String country = "";
        // Only a country id of "ch", in any case, adds a country name. getCountry_id must not be
        // null or this call throws.
        if (shippingAddress.getCountry_id().equalsIgnoreCase("ch")) {
            country = "Swizerland";
        }
        // Produces the city, a line break, the zipcode label with the postcode, two spaces, and
        // the country name when one was set.
        tvAddress.setText(shippingAddress.getCity() + "\n" + getResources().getString(R.string.zipcode) + " : " + shippingAddress.getPostcode() + "  " + country);
        // A null telephone leaves the phone view with its layout text.
        if (shippingAddress.getTelephone() != null)
            tvPhone.setText(shippingAddress.getTelephone());
    }

    @Override
    public void navigateToOpenOrders() {
        finish();
    }

    @OnClick(R.id.btCancelOrder)
    public void onClickCancelOrder() {
        // After a request was sent, a tap only relabels the button. Otherwise the presenter
        // handles the request and may call navigateToCancelOrderReason.
        if (mCancelRequestSent == 1) {
            btCancelOrder.setText(R.string.cancel_order_request_sent);
        } else {
            iCancelOrderActivityPresenter.cancelOrderRequest();
        }
    }

    @Override
    public void navigateToCancelOrderReason(Bundle bundleData) {
        // The presenter's bundle is forwarded unchanged as the reason screen's extras.
        startActivity(new Intent(this, CancelOrderReasonActivity.class).putExtras(bundleData));
    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        startActivity(new Intent(this, CartActivity.class));
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        // Same task-clearing flags as the home shortcut elsewhere, so MainActivity becomes the
        // only activity in the task.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void updateCartCount() {
        // An empty or non-positive quantity hides the badge. Otherwise the number is parsed and
        // printed again, so "05" shows "5". This runs only from init, so the badge is not
        // refreshed when the screen resumes.
        if (TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartQty()) || Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) <= 0) {
            tvCart.setVisibility(View.GONE);
        } else {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty())));
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);
        }
    }
}
