/*
 * Binds one closed-order row of a list: product image, name, price, order id, status, quantity and
 * delivery date, and decides whether to offer a return. The base holder calls populateData with
 * the row's item. It reads the product details and order details, parses the quantity strings into
 * integers, and shows the return button only while a fully delivered order is inside a 14-day
 * window. Clicks on the return button and on the item layout both arrive in onClick. They are
 * passed to the listener given to the constructor, together with the bound item from the inherited
 * data field.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IMyClosedOrderAdapterListner;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.utils.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyClosedOrdersViewHolder extends BaseViewHolder<MyOrderItemsListPojo> implements View.OnClickListener{
    private LinearLayout layReturnWindow;
    private ProgressBar progressBar;
    private Button btReturnOrder;
    private TextView tvProductName;
    private TextView tvProductPrice;
    private TextView tvOrderId;
    private TextView tvOrderStatus;
    private TextView tvOrderedDate;
    private TextView tvQty;
    private TextView tvOrderDeliveryDate;
    private ImageView ivProductImage;
    private TextView tvLabelOrderId;

    /**
     * Receives deleteItem for the return button and onClickItem for the item layout. It is fixed
     * at construction and used by every bind of this holder.
     */
    private IMyClosedOrderAdapterListner<MyOrderItemsListPojo> listner;
    private View view;

    public MyClosedOrdersViewHolder(View itemView, IMyClosedOrderAdapterListner<MyOrderItemsListPojo> listner) {
        super(itemView);
        // Kept only as a local because onClick tells its clicks apart by view id, so no field is
        // needed.
        LinearLayout layReturnItems = itemView.findViewById(R.id.layReturnItems);
        layReturnWindow = itemView.findViewById(R.id.layReturnWindow);
        btReturnOrder = itemView.findViewById(R.id.btReturnOrder);
        ivProductImage=itemView.findViewById(R.id.ivProductImage);
        progressBar=itemView.findViewById(R.id.progress_bar);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
        tvLabelOrderId = itemView.findViewById(R.id.txt_label_order_id);
        // A TextView must be selected before it can scroll as a marquee when its layout asks for
        // marquee ellipsizing. It is set once here rather than on each bind.
        tvLabelOrderId.setSelected(true);
        tvOrderId = itemView.findViewById(R.id.tvOrderId);
        tvOrderedDate = itemView.findViewById(R.id.tvOrderedDate);
        tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
        tvOrderDeliveryDate = itemView.findViewById(R.id.tvDeliveryDate);
        tvQty=itemView.findViewById(R.id.tvQty);
        view = itemView.findViewById(R.id.view);
        // Both clickable views share this holder as their listener, and onClick routes each click
        // by view id.
        btReturnOrder.setOnClickListener(this);
        layReturnItems.setOnClickListener(this);
        this.listner = listner;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than kept from binding, so it follows any
        // later moves. RecyclerView returns NO_POSITION (-1) when the holder has no current
        // position.
        switch (v.getId()) {
            case R.id.btReturnOrder:
                listner.deleteItem(data, getAdapterPosition());
                break;
            case R.id.layReturnItems:
                listner.onClickItem(data);
        }
    }

    @Override
    protected void populateData(MyOrderItemsListPojo item) {
        // The spinner is shown on every bind, and either Glide callback hides it, or it is hidden at
        // once when there is no image to load. Both callbacks
        // return false, so Glide still places the image or its error drawable itself.
        progressBar.setVisibility(View.VISIBLE);
        // Used further down only to turn the raw order status into display text.
        CodeSnippet codeSnippet = new CodeSnippet(itemView.getContext());
        if (item.getMyOrdersProductDetails() != null && !TextUtils.isEmpty(item.getMyOrdersProductDetails().getProductImageUrl())) {
            String productImageUrl = item.getMyOrdersProductDetails().getProductImageUrl();
            // A product that is not customised stores a path relative to the catalog media folder,
            // so the base URL is put in front of it. A customised product stores a URL that is
            // loaded as is.
            if (!item.getMyOrdersProductDetails().isCustomised()) {
                productImageUrl = "https://www.shop.example/pub/media/catalog/product" + productImageUrl;
            }
            Glide.with(itemView).load(productImageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(ivProductImage);

            tvProductName.setText(item.getMyOrdersProductDetails().getProductName());
            // When the increment id is empty, the order id view is left alone, so a recycled row
            // keeps the id it showed before.
            if (!TextUtils.isEmpty(item.getMyOrdersOrderDetails().getIncrementId()))
                tvOrderId.setText(item.getMyOrdersOrderDetails().getIncrementId());
            LocaleUtils locale = new LocaleUtils();
            // Formats the price with grouping and two decimals in the locale from LocaleUtils,
            // then puts "CHF" and two spaces in front. Under an English locale, "1234.5" becomes
            // "CHF  1,234.50". A price string that Double.valueOf cannot parse throws
            // NumberFormatException out of this method.
            tvProductPrice.setText(String.format("CHF  %s", String.format(locale.getLocaleCurrency(itemView.getContext()), "%,.2f", Double.valueOf(item.getMyOrdersProductDetails().getProductPrice()))));
        } else {
            // With no product details or no image URL, this hides the spinner and clears any
            // pending Glide request on the recycled image view, so an earlier row's image cannot
            // appear here. Name and price are blanked for the same reason.
            progressBar.setVisibility(View.GONE);
            Glide.with(itemView).clear(ivProductImage);
            tvProductName.setText("");
            tvProductPrice.setText("");
        }
        // The quantity text is the absolute value truncated toward zero: "2.0000" shows " : 2" and
        // "-3.7" shows " : 3". A missing or "null" quantity leaves the view's earlier text in
        // place.
        if (item.getMyOrdersProductDetails() != null && !TextUtils.isEmpty( item.getMyOrdersProductDetails().getQuantityOrdered()) && !item.getMyOrdersProductDetails().getQuantityOrdered().equalsIgnoreCase("null")) {
            tvQty.setText(" : "+String.valueOf((int) Math.abs(Double.valueOf(item.getMyOrdersProductDetails().getQuantityOrdered()))));
        }
        // Every counter starts at zero, so a missing field counts as zero in the return check.
        int quantityOrdered = 0, quantityShipped=0, quantityCanceled=0, quantityRefunded=0, quantityDelivered=0, quantityInvoiced=0;
        String orderDeleveredOn= "";
        int return_request_sent = 0;
        if (item != null && item.getMyOrdersProductDetails() != null) {

            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityOrdered()) && !item.getMyOrdersProductDetails().getQuantityOrdered().equalsIgnoreCase("null")) {
                // This rounds instead of truncating, so "1.6" counts as 2 here while the quantity
                // text above shows 1.
                quantityOrdered = (int) Math.round(Double.parseDouble(item.getMyOrdersProductDetails().getQuantityOrdered()));
            }
            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityShipped()) && !item.getMyOrdersProductDetails().getQuantityShipped().equalsIgnoreCase("null")) {
                quantityShipped = (int) Math.round(Double.parseDouble(item.getMyOrdersProductDetails().getQuantityShipped()));
            }
            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityCancelled()) && !item.getMyOrdersProductDetails().getQuantityCancelled().equalsIgnoreCase("null")) {
                quantityCanceled = (int) Math.round(Double.parseDouble(item.getMyOrdersProductDetails().getQuantityCancelled()));
            }
            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityRefunded()) && !item.getMyOrdersProductDetails().getQuantityRefunded().equalsIgnoreCase("null")) {
                quantityRefunded = (int) Math.round(Double.parseDouble(item.getMyOrdersProductDetails().getQuantityRefunded()));
            }
            // The delivered quantity comes from the order details, while the other counts come
            // from the product details.
            if (!TextUtils.isEmpty(item.getMyOrdersOrderDetails().getQuantityDelivered()) && !item.getMyOrdersOrderDetails().getQuantityDelivered().equalsIgnoreCase("null")) {
                quantityDelivered = (int) Math.round(Double.parseDouble(item.getMyOrdersOrderDetails().getQuantityDelivered()));
            }
            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityInvoiced()) && !item.getMyOrdersProductDetails().getQuantityInvoiced().equalsIgnoreCase("null")) {
                quantityInvoiced = (int) Math.round(Double.parseDouble(item.getMyOrdersProductDetails().getQuantityInvoiced()));
            }
            // A non-zero value means a return was already requested, and it keeps the return
            // button hidden.
            return_request_sent=item.getMyOrdersOrderDetails().getReturn_request_sent();
        }

        if (item != null && item.getMyOrdersOrderDetails() != null) {
            // This stays empty when there are no order details, which sends the code below into
            // the not-delivered branch.
            orderDeleveredOn = item.getMyOrdersOrderDetails().getOrderDeleveredOn();
        }


        if (item != null && item.getMyOrdersOrderDetails() != null && item.getMyOrdersOrderDetails().getOrderStatus() != null) {
            tvOrderStatus.setText(codeSnippet.getOrderStatus(item.getMyOrdersOrderDetails().getOrderStatus()));
        }

        // An empty value or the all-zero timestamp both count as not delivered. The button is
        // hidden and the delivery date text is cleared.
        if (TextUtils.isEmpty(orderDeleveredOn) || orderDeleveredOn.equalsIgnoreCase("0000-00-00 00:00:00")){
            btReturnOrder.setVisibility(View.GONE);
            tvOrderDeliveryDate.setText("");
        }
        else{
            try {
                // Both formats use the device's default locale and time zone, so the shown month
                // is a short month name in that locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat toFormat = new SimpleDateFormat("dd MMM, yyyy");
                Date date = format.parse(orderDeleveredOn);
                Calendar orderCal = Calendar.getInstance();
                orderCal.setTime(date);
                String actualdate = toFormat.format(orderCal.getTime());

                Calendar currentCal = Calendar.getInstance(); //returns today date
                Calendar cal1 = (Calendar) orderCal.clone();
                // The return window ends 14 calendar days after the delivery time, at the same
                // time of day.
                cal1.add(Calendar.DATE, 14);

                // The return button appears only when every ordered unit was delivered, the order
                // is not fully refunded, now is strictly before the window end, and no return was
                // requested. For example, with 2 ordered, 2 delivered, 0 refunded and no request,
                // the button shows 10 days after delivery. It is hidden at 14 days or later, or
                // when 2 are refunded.
                if (quantityOrdered == quantityDelivered && quantityOrdered != quantityRefunded && currentCal.getTimeInMillis() < cal1.getTimeInMillis() && return_request_sent == 0)
                    btReturnOrder.setVisibility(View.VISIBLE);
                else
                    btReturnOrder.setVisibility(View.GONE);
                // If parsing throws, neither this line nor the visibility step above runs, so the
                // button and date keep whatever state the view had from its previous bind.
                if (!TextUtils.isEmpty(actualdate)) tvOrderDeliveryDate.setText(actualdate);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
