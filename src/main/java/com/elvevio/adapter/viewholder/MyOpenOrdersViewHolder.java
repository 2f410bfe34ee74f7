/*
 * Binds one open-order product row: the date the order was placed, the product image, name, price,
 * order id, quantity and status. populateData first clears any earlier image request. Only when
 * order details are present does it read them together with the product details, start a Glide
 * load with a spinner, and parse the quantity strings into integers. Clicks on the item layout are
 * the only ones that reach the listener given to the constructor, which gets the bound item from
 * the inherited data field.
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
import com.elvevio.adapter.listner.IMyOpenOrderAdapterListner;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.utils.LocaleUtils;

public class MyOpenOrdersViewHolder extends BaseViewHolder<MyOrderItemsListPojo> implements View.OnClickListener {
    private LinearLayout layCancelOrders;
    private ProgressBar progress_bar;
    private Button btCancelOrder;
    private TextView tvProductName;
    private TextView tvProductPrice;
    private TextView tvOrderId;
    private TextView tvOrderStatus;
    private TextView tvDeliveryDate,tvDeliveryDateDesciption;
    private ImageView ivProductImage;
    private TextView tvLabelOrderId, tvQty;

    /**
     * Receives onClickItem for the item layout. It is fixed at construction.
     */
    private IMyOpenOrderAdapterListner<MyOrderItemsListPojo> listner;
    private View view;

    /**
     * Takes a raw listener type and stores it in the generic field without a check on its type
     * argument.
     */
    public MyOpenOrdersViewHolder(View itemView, IMyOpenOrderAdapterListner listner) {
        super(itemView);
        layCancelOrders = itemView.findViewById(R.id.layCancelOrders);
        progress_bar=itemView.findViewById(R.id.progress_bar);
        btCancelOrder = itemView.findViewById(R.id.btCancelOrder);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
        tvOrderId = itemView.findViewById(R.id.tvOrderId);
        tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
        tvDeliveryDate = itemView.findViewById(R.id.tvDeliveryDate);
        tvDeliveryDateDesciption = itemView.findViewById(R.id.tvDeliveryDateDesciption);
        ivProductImage=itemView.findViewById(R.id.ivProductImage);
        tvLabelOrderId = itemView.findViewById(R.id.txt_label_order_id);
        tvQty = itemView.findViewById(R.id.tvQty);
        tvLabelOrderId.setSelected(true);
        view = itemView.findViewById(R.id.view);
        // Both views share this holder as their click listener, and onClick routes clicks by view
        // id.
        btCancelOrder.setOnClickListener(this);
        layCancelOrders.setOnClickListener(this);
        this.listner = listner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layCancelOrders:
                // onClickItem gets the bound item without a position.
                listner.onClickItem(data);
        }
    }

    @Override
    protected void populateData(MyOrderItemsListPojo item) {
        // Each bind clears any earlier image load and hides the spinner. The spinner is shown while
        // an image loads. Either Glide callback hides it and returns false, so
        // Glide still sets the image or the error drawable.
        Glide.with(itemView).clear(ivProductImage);
        progress_bar.setVisibility(View.GONE);
        // All fields bind only when order details exist. Otherwise the row keeps the text views'
        // current content.
        if(item!=null && item.getMyOrdersOrderDetails()!=null){
            CodeSnippet codeSnippet=new CodeSnippet(itemView.getContext());
            // CodeSnippet rewrites the placed-on timestamp from the server's pattern into day,
            // short month and year.
            String formatDate = codeSnippet.getFormattedDate(item.getMyOrdersOrderDetails().getOrderPlacedOn(),"yyyy-MM-dd HH:mm:ss","dd MMM, yyyy");
            tvDeliveryDate.setText(formatDate);

            // Starts empty, so a row with no product details or no image URL skips the load. The
            // clear above has already emptied the image view.
            String productImageUrl= "";
            if (item.getMyOrdersProductDetails()!=null&&!TextUtils.isEmpty(item.getMyOrdersProductDetails().getProductImageUrl())) {
                productImageUrl=item.getMyOrdersProductDetails().getProductImageUrl();
                // A product that is not customised stores a path relative to the catalog media
                // folder, so the base URL is put in front of it. A customised product stores a URL
                // that is loaded as is.
                if(!item.getMyOrdersProductDetails().isCustomised()){
                    productImageUrl="https://www.shop.example/pub/media/catalog/product"+productImageUrl;
                }
            }
            if(!TextUtils.isEmpty(productImageUrl)){
                // The spinner is shown only when a load actually starts, so rows without an image
                // never show it.
                progress_bar.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(productImageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(ivProductImage);
            }
            // Name, price and quantities come from the product details. The order id, cancel flag
            // and status come from the order details.
            tvProductName.setText(item.getMyOrdersProductDetails().getProductName());

            LocaleUtils locale = new LocaleUtils();
            // Formats the price with grouping and two decimals in the locale from LocaleUtils,
            // then puts "CHF" and two spaces in front. A price that Double.valueOf cannot parse
            // throws NumberFormatException out of this method.
            tvProductPrice.setText(String.format("CHF  %s", String.format(locale.getLocaleCurrency(itemView.getContext()), "%,.2f", Double.valueOf(item.getMyOrdersProductDetails().getProductPrice()))));
            tvOrderId.setText(item.getMyOrdersOrderDetails().getIncrementId());

            int quantityOrdered = 0, quantityShipped=0, quantityCanceled=0, quantityRefunded=0;
            int cancel_request_sent = 0;

            if (!TextUtils.isEmpty( item.getMyOrdersProductDetails().getQuantityOrdered()) && !item.getMyOrdersProductDetails().getQuantityOrdered().equalsIgnoreCase("null")) {
                // The quantity text is the absolute value truncated toward zero: "2.0000" shows "
                // : 2". A missing or "null" quantity leaves the earlier text in place.
                tvQty.setText(" : "+String.valueOf((int) Math.abs(Double.valueOf(item.getMyOrdersProductDetails().getQuantityOrdered()))));
            }
            if (!TextUtils.isEmpty(item.getMyOrdersProductDetails().getQuantityOrdered()) && !item.getMyOrdersProductDetails().getQuantityOrdered().equalsIgnoreCase("null")) {
                // This rounds instead of truncating, so "1.6" counts as 2 here while the quantity
                // text shows 1. Every counter stays at zero when its field is missing or "null".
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

            cancel_request_sent = item.getMyOrdersOrderDetails().getCancel_request_sent();

            // CodeSnippet maps the raw order status to the text shown in the row.
            tvOrderStatus.setText(codeSnippet.getOrderStatus(item.getMyOrdersOrderDetails().getOrderStatus()));
        }
    }
}
