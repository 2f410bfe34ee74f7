/*
 * Binds one open-order row that can expand into a nested list of the order's items. populateData
 * shows the order total, increment id and status. It offers the cancel button and its description
 * only within 3 days of the order's creation time and only while no cancel request was sent. When
 * the item's expand flag is set, it attaches a nested MyOpenOrderFragmentAdapter over the order's
 * items, using the same listener. onClick sends cancel clicks to onDeleteItem and layout clicks to
 * onClickItem, both with the bound item and its adapter position.
 */
package com.elvevio.adapter.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.MyOpenOrderFragmentAdapter;
import com.elvevio.adapter.listner.IMyOpenOrderAdapterListner;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.utils.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyOpenOrdersExpandViewHolder extends BaseViewHolder<MyOrderItemsListPojo> implements View.OnClickListener {
    private LinearLayout layCancelOrders;
    private ProgressBar progress_bar;
    private Button btCancelOrder;
    private TextView tvProductName;
    private TextView tvProductPrice;
    private TextView tvOrderId;
    private TextView tvOrderStatus;
    private TextView tvDeliveryDate,tvDeliveryDateDesciption;
    private ImageView ivProductImage,ivDropDown;
    private TextView tvLabelOrderId;
    private RecyclerView rvOrderItems;
    /**
     * Also handed to the nested adapter, so rows in the expanded list report to the same listener
     * as this row.
     */
    private IMyOpenOrderAdapterListner<MyOrderItemsListPojo> listner;
    private View view;

    /**
     * Takes a raw listener type and stores it in the generic field without a check on its type
     * argument.
     */
    public MyOpenOrdersExpandViewHolder(View itemView, IMyOpenOrderAdapterListner listner) {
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
        tvLabelOrderId = itemView.findViewById(R.id.txt_label_order_id);
        rvOrderItems = itemView.findViewById(R.id.rvOrderItems);
        ivDropDown=itemView.findViewById(R.id.ivDropDown);
        tvLabelOrderId.setSelected(true);
        view = itemView.findViewById(R.id.view);
        btCancelOrder.setOnClickListener(this);
        layCancelOrders.setOnClickListener(this);
        this.listner = listner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCancelOrder:
                // Checked again at click time, so onDeleteItem is called only while the bound item
                // has no cancel request.
                if (data.getCancelRequestSent() == 0) {
                    listner.onDeleteItem(data, getAdapterPosition());
                }
                break;
            case R.id.layCancelOrders:
                // This passes the adapter position, read at click time, together with the item.
                listner.onClickItem(data, getAdapterPosition());
        }
    }

    @Override
    protected void populateData(MyOrderItemsListPojo item) {
        LocaleUtils localeUtils=new LocaleUtils();
        // Shows the order total with grouping, two decimals and "CHF" plus two spaces in front.
        // Under an English locale, "1234.5" becomes "CHF  1,234.50".
        tvProductPrice.setText(String.format("CHF  %s", String.format(localeUtils.getLocaleCurrency(itemView.getContext()), "%,.2f", Double.valueOf(item.getTotal()))));
        tvOrderId.setText(item.getIncrementId());
        tvOrderStatus.setText(item.getStatus());
        int cancel_request_sent=item.getCancelRequestSent();

        String orderCreatedAt = item.getCreatedAt();
        // The text "null" counts as missing. In that case, or when parsing fails, the button and
        // description are hidden.
        btCancelOrder.setVisibility(View.GONE);
        tvDeliveryDateDesciption.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderCreatedAt) && !orderCreatedAt.equalsIgnoreCase("null")){
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = format.parse(orderCreatedAt);
                Calendar orderCal = Calendar.getInstance();
                orderCal.setTime(date);

                Calendar currentCal = Calendar.getInstance();
                Calendar cal1 = (Calendar) orderCal.clone();
                // Cancellation is offered until 3 calendar days after the creation time.
                cal1.add(Calendar.DATE, 3);

                // The limit is exclusive: exactly 72 hours after creation the button is hidden,
                // and at 71 hours it shows, as long as no cancel request was sent.
                if (currentCal.getTimeInMillis() >= cal1.getTimeInMillis() || cancel_request_sent!= 0){
                    btCancelOrder.setVisibility(View.GONE);
                    tvDeliveryDateDesciption.setVisibility(View.GONE);
                }
                else {
                    btCancelOrder.setVisibility(View.VISIBLE);
                    tvDeliveryDateDesciption.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // An expanded row builds a new layout manager and a new nested adapter over the order's
        // items on every bind, so the nested list always matches the current item.
        if (item.isExpand()) {
            rvOrderItems.setVisibility(View.VISIBLE);
            ivDropDown.setImageResource(R.drawable.ic_up_arrow);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            MyOpenOrderFragmentAdapter adapter = new MyOpenOrderFragmentAdapter( item.getMyOpenOrdersItems(),listner);
            rvOrderItems.setAdapter(adapter);
        } else {
            // Collapsing only hides the nested list and flips the arrow. The nested list's adapter
            // stays attached.
            rvOrderItems.setVisibility(View.GONE);
            ivDropDown.setImageResource(R.drawable.ic_down_arrow);
        }
    }
}
