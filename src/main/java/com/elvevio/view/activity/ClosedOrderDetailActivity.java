/*
 * Shows one closed order line in detail: the product image, price, options, order id, date and
 * status, the delivery address, and a return button whose visibility follows the return rules. On
 * creation the views are set up, the cart badge is refreshed, and a presenter is built with this
 * activity as its view and handed the launch extras. The order data and the customisation and
 * measurement lists arrive through productData and the two setAdapter overloads. productData
 * stores the order, and the return click forwards it to the return-reason screen.
 */
package com.elvevio.view.activity;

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
import com.elvevio.adapter.ReturnItemCustomMeasurementAdapter;
import com.elvevio.adapter.ReturnItemCustomisationsMadeAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.presenter.ClosedOrderDetailActivityPresenter;
import com.elvevio.presenter.ipresenter.IReturnItemActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IReturnItemActivityView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClosedOrderDetailActivity extends BaseActivity implements IReturnItemActivityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDelDate)
    TextView tvDelDate;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvQty)
    TextView tvQty;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvWidth)
    TextView tvWidth;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.txt_label_description)
    TextView tvLabelDescription;


    @BindView(R.id.rvCustomisation)
    RecyclerView rvCustomisation;
    @BindView(R.id.rvCustomMeasurement)
    RecyclerView rvCustomMeasurement;


    @BindView(R.id.btReturnOrder)
    Button btReturnOrder;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderStatusBottom)
    TextView tvOrderStatusBottom;

    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvCustomisation)
    TextView tvCustomisation;
    @BindView(R.id.tvCustomMesurement)
    TextView tvCustomMesurement;


    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBuildingName)
    TextView tvBuildingName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvStreet)
    TextView tvStreet;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Presenter that receives the launch extras and reports back through this activity's view
     * methods.
     */
    private IReturnItemActivityPresenter iReturnItemActivityPresenter;
    /**
     * Last order passed to productData, kept even when it is incomplete; onClickReturn parcels it
     * to the next screen.
     */
    private MyOrderItemsListPojo orderDetail;

    @Override
    protected int getLayoutId() {
        // Layout resource whose view ids the @BindView fields refer to.
        return R.layout.activity_return_item;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init touches the bound views, so they must already be bound here. The presenter is
        // created only afterwards, so any callback it makes finds both recyclers configured.
        init();
        iReturnItemActivityPresenter = new ClosedOrderDetailActivityPresenter(this);
        iReturnItemActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        rvCustomMeasurement.setLayoutManager(new LinearLayoutManager(this));
        rvCustomisation.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with a scrolling parent.
        rvCustomMeasurement.setNestedScrollingEnabled(false);
        rvCustomisation.setNestedScrollingEnabled(false);
        updateCartCount();
    }

    @Override
    public void setAdapter(ReturnItemCustomisationsMadeAdapter returnItemCustomisationsMadeAdapter) {
        // The heading and list become visible only when an adapter is supplied, so an order
        // without customisations keeps the visibility set by the layout.
        tvCustomisation.setVisibility(View.VISIBLE);
        rvCustomisation.setVisibility(View.VISIBLE);
        rvCustomisation.setAdapter(returnItemCustomisationsMadeAdapter);
    }

    @Override
    public void setAdapter(ReturnItemCustomMeasurementAdapter returnItemCustomMeasurementAdapter) {
        // Same pattern for the measurement list: its heading and list are shown only once an
        // adapter arrives.
        tvCustomMesurement.setVisibility(View.VISIBLE);
        rvCustomMeasurement.setVisibility(View.VISIBLE);
        rvCustomMeasurement.setAdapter(returnItemCustomMeasurementAdapter);
    }

    @Override
    public void productData(MyOrderItemsListPojo orderDetail) {
        // The field is set before the null checks. An order missing its product, order or customer
        // part is still remembered for the return click, but no view is filled in.
        this.orderDetail = orderDetail;
        if (orderDetail == null || orderDetail.getMyOrdersProductDetails() == null || orderDetail.getMyOrdersOrderDetails() == null || orderDetail.getMyOrdersCustomerDetails() == null) {
            return;
        }

        // Colour is shown only for a standard product with a non-empty colour; customised products
        // always hide it.
        boolean isCustomized = orderDetail.getMyOrdersProductDetails().isCustomised();
        if (!isCustomized) {
            if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getColor())) {
                tvColor.setText(getStr(R.string.color) + " : " + orderDetail.getMyOrdersProductDetails().getColor());
            } else {
                tvColor.setVisibility(View.GONE);
            }
        } else {
            tvColor.setVisibility(View.GONE);
        }

        // onResourceReady and onLoadFailed hide the spinner. With no image URL, it is hidden at
        // once.
        progressBar.setVisibility(View.VISIBLE);

        // Standard products carry a path relative to the catalog media folder and get the base
        // prefix. Customised products carry a full URL that is used as is. With no URL at all, the
        // spinner is hidden at once.
        String image = "";
        if (orderDetail.getMyOrdersProductDetails() != null && !TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getProductImageUrl())) {
            image = orderDetail.getMyOrdersProductDetails().getProductImageUrl();
            if (!isCustomized) {
                image = "https://www.shop.example/pub/media/catalog/product" + image;
            }
            if (!TextUtils.isEmpty(image)) {

                Glide.with(this).
                        load(image).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                progressBar.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(ivProductImage);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }


        // The price is parsed from text, and empty text or the literal "null" leaves the price
        // view untouched. For "1234.5" the value is formatted with two decimals and the grouping
        // of the locale from LocaleUtils, for example 1,234.50. It is then prefixed with CHF and
        // two spaces.
        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getProductPrice()) && !orderDetail.getMyOrdersProductDetails().getProductPrice().equalsIgnoreCase("null")) {
            double sub_total = Double.parseDouble(orderDetail.getMyOrdersProductDetails().getProductPrice());
            String productPrice = String.format("CHF  %s", String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", sub_total));
            tvProductPrice.setText(productPrice);
        }

        tvProductName.setText(orderDetail.getMyOrdersProductDetails().getProductName());

        tvOrderId.setText(orderDetail.getMyOrdersOrderDetails().getIncrementId());

        String orderDate = orderDetail.getMyOrdersOrderDetails().getOrderPlacedOn();
        // The server timestamp pattern is converted to a day, short month and year form for
        // display.
        orderDate = getCodeSnippet().getFormattedDate(orderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
        tvOrderDate.setText(orderDate);

        // Each count stays 0 when its text is empty or the literal "null". Otherwise text such as
        // "2.0000" is parsed as a double and rounded, giving 2. The ordered, delivered and
        // refunded counts feed the return rule below.
        int orderedQty = 0, shippedQty = 0, cancelQty = 0, refundedQty = 0, delieverdQty = 0, invoiceQty = 0;

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getQuantityOrdered()) && !orderDetail.getMyOrdersProductDetails().getQuantityOrdered().equalsIgnoreCase("null")) {
            orderedQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersProductDetails().getQuantityOrdered()));
        }

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getQuantityShipped()) && !orderDetail.getMyOrdersProductDetails().getQuantityShipped().equalsIgnoreCase("null")) {
            shippedQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersProductDetails().getQuantityShipped()));
        }

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getQuantityCancelled()) && !orderDetail.getMyOrdersProductDetails().getQuantityCancelled().equalsIgnoreCase("null")) {
            cancelQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersProductDetails().getQuantityCancelled()));
        }

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getQuantityRefunded()) && !orderDetail.getMyOrdersProductDetails().getQuantityRefunded().equalsIgnoreCase("null")) {
            refundedQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersProductDetails().getQuantityRefunded()));
        }

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersOrderDetails().getQuantityDelivered()) && !orderDetail.getMyOrdersOrderDetails().getQuantityDelivered().equalsIgnoreCase("null")) {
            // The delivered count is read from the order section, not from the product section
            // like the others.
            delieverdQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersOrderDetails().getQuantityDelivered()));
        }

        if (!TextUtils.isEmpty(orderDetail.getMyOrdersProductDetails().getQuantityInvoiced()) && !orderDetail.getMyOrdersProductDetails().getQuantityInvoiced().equalsIgnoreCase("null")) {
            invoiceQty = (int) Math.round(Double.parseDouble(orderDetail.getMyOrdersProductDetails().getQuantityInvoiced()));
        }

        boolean isReturnRequestSent = false;
        // Any non-zero flag means a return was already requested.
        isReturnRequestSent = orderDetail.getMyOrdersOrderDetails().getReturn_request_sent() != 0;

        String orderDeleveredOn = orderDetail.getMyOrdersOrderDetails().getOrderDeleveredOn();

        tvOrderStatus.setText(getCodeSnippet().getOrderStatus(orderDetail.getMyOrdersOrderDetails().getOrderStatus()));


        // An empty value or the all-zero timestamp means the order is not delivered, so the return
        // button is hidden.
        if (!TextUtils.isEmpty(orderDeleveredOn) && !orderDeleveredOn.equalsIgnoreCase("0000-00-00 00:00:00")) {
            try {

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM, yyyy");

                Date date = dateFormat.parse(orderDeleveredOn);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String orderDeleveredDate = dateFormat2.format(calendar.getTime());

                Calendar currentCal = Calendar.getInstance();
                Calendar day14 = (Calendar) calendar.clone();
                // The return window ends 14 days after the delivery time.
                day14.add(Calendar.DATE, 14);

                // condition for order return
                if ((orderedQty == delieverdQty) && (orderedQty != refundedQty) && currentCal.getTimeInMillis() < day14.getTimeInMillis() && !isReturnRequestSent) {
                    // Example: 2 ordered, 2 delivered, 0 refunded, viewed 10 days after delivery
                    // with no request sent shows the button. With 2 refunded, on day 15, or with a
                    // request already sent, the button is hidden.
                    btReturnOrder.setVisibility(View.VISIBLE);
                } else {
                    btReturnOrder.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // If the delivery text does not match the pattern, parse throws. The trace is
                // printed and the button keeps the visibility it already had.
                e.printStackTrace();
            }
        } else {
            btReturnOrder.setVisibility(View.GONE);
        }


        String size = orderDetail.getMyOrdersProductDetails().getSize();
        String width = orderDetail.getMyOrdersProductDetails().getWidth();
        String description = orderDetail.getMyOrdersProductDetails().getProductDescription();
        String qty = orderDetail.getMyOrdersProductDetails().getQuantityOrdered();
        if (!TextUtils.isEmpty(qty) && !qty.equalsIgnoreCase("null")) {
            // The ordered quantity is shown as an absolute whole number: "2.0000" gives " : 2",
            // and a fraction such as "2.5" is cut to 2 by the int cast.
            tvQty.setText(" : " + (int) Math.abs(Double.valueOf(qty)));
        }

        // handling size
        if (!TextUtils.isEmpty(size)) {
            tvSize.setText(getStr(R.string.size) + " : " + size);
        } else if (isCustomized) {
            // A customised product without a size shows the custom-size label instead.
            tvSize.setText(getStr(R.string.size) + " : " + getStr(R.string.custom_size));
        } else {
            tvSize.setVisibility(View.GONE);
        }

        // handling width
        if (!TextUtils.isEmpty(width)) {
            tvWidth.setText(getStr(R.string.label_width) + " : " + width);
        } else {
            tvWidth.setVisibility(View.GONE);
        }

        // The description is shown only for standard products and is rendered from HTML markup.
        // Otherwise both its label and its container are hidden.
        if (!TextUtils.isEmpty(description) && !orderDetail.getMyOrdersProductDetails().isCustomised()) {
            tvDescription.setText(Html.fromHtml(description));
        } else {
            tvLabelDescription.setVisibility(View.GONE);
            llDescription.setVisibility(View.GONE);
        }


        // address
        String name = String.format("%s %s", orderDetail.getMyOrdersCustomerDetails().getFirstname(), orderDetail.getMyOrdersCustomerDetails().getLastname());
        tvName.setText(name);

        // Company text equal to "null" is treated as absent and hides the line.
        if (!TextUtils.isEmpty(orderDetail.getMyOrdersCustomerDetails().getCompany()) && !orderDetail.getMyOrdersCustomerDetails().getCompany().equalsIgnoreCase("null")) {
            tvBuildingName.setText(orderDetail.getMyOrdersCustomerDetails().getCompany());
        } else {
            tvBuildingName.setVisibility(View.GONE);
        }

        StringBuilder street = new StringBuilder();
        if (orderDetail.getMyOrdersCustomerDetails().getStreet() != null && !orderDetail.getMyOrdersCustomerDetails().getStreet().isEmpty()) {
            street.append(orderDetail.getMyOrdersCustomerDetails().getStreet());
        }
        tvStreet.setText(street.toString());

        String country = "";
        // Only the "ch" code, in any letter case, adds a country name after the postcode; any
        // other code leaves it blank.
        if (orderDetail.getMyOrdersCustomerDetails().getCountry_id().equalsIgnoreCase("ch")) {
            country = "Swizerland";
        }
        // Address block: the city, then a new line with the zipcode label, the postcode, two
        // spaces and the country name.
        tvAddress.setText(orderDetail.getMyOrdersCustomerDetails().getCity() + "\n" + getResources().getString(R.string.zipcode) + " : " + orderDetail.getMyOrdersCustomerDetails().getPostcode() + "  " + country);

        // Without a phone number, the view keeps the text set in the layout.
        if (orderDetail.getMyOrdersCustomerDetails().getTelephone() != null) {
            tvPhone.setText(orderDetail.getMyOrdersCustomerDetails().getTelephone());
        }

    }

    @OnClick(R.id.btReturnOrder)
    public void onClickReturn() {
        // The whole order is parcelled under the key "closedOrdersSelectedItem" for the
        // return-reason screen.
        Bundle bundle = new Bundle();
        bundle.putParcelable("closedOrdersSelectedItem", orderDetail);
        Intent intent = new Intent(this, ReturnOrderReasonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void updateCartCount() {
        // The cart count is held as text and must parse as an integer. A null value, or a count of
        // zero or less, hides the badge.
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty())));

            //Animation
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            // The flip animation is attached to the badge, with the cart layout passed as both of
            // its views.
            tvCart.setAnimation(flipAnimation);

        } else {
            tvCart.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.vCart)
    public void onClickCart() {
        // Opens the cart screen; this is bound to taps on the cart layout.
        startActivity(new Intent(this, CartActivity.class));
    }
}
