/*
 * Binds one closed-order row, showing the order total in CHF, the order id and the status. When
 * the order is marked expanded, the row fills a nested RecyclerView with the order's items through
 * MyClosedOrderFragmentAdapter. Taps on the return-items layout and the return-order button go to
 * the same listener, as onClickItem and deleteItem, each with the adapter position. The row opens
 * or closes only when populateData runs again with a changed isExpand flag.
 */
package com.elvevio.adapter.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.MyClosedOrderFragmentAdapter;
import com.elvevio.adapter.listner.IMyClosedOrderAdapterListner;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.utils.LocaleUtils;

public class MyClosedOrdersExpandViewHolder extends BaseViewHolder<MyOrderItemsListPojo> implements View.OnClickListener {

    private RecyclerView rvOrderItems;
    private TextView tvLabelOrderId, tvOrderId, tvOrderedDate, tvOrderStatus, tvOrderDeliveryDate;
    private ImageView ivProductImage, ivDropDown;
    private TextView tvProductName, tvProductPrice;
    private ProgressBar progressBar;
    private LinearLayout layReturnWindow;
    private Button btReturnOrder;
    private View view;
    private IMyClosedOrderAdapterListner<MyOrderItemsListPojo> listner;

    /**
     * Views are resolved once. Click handling is attached only to the return-items layout and the
     * return-order button.
     */
    public MyClosedOrdersExpandViewHolder(View itemView, IMyClosedOrderAdapterListner<MyOrderItemsListPojo> listners) {
        super(itemView);
        LinearLayout layReturnItems = itemView.findViewById(R.id.layReturnItems);
        layReturnWindow = itemView.findViewById(R.id.layReturnWindow);
        btReturnOrder = itemView.findViewById(R.id.btReturnOrder);
        ivProductImage = itemView.findViewById(R.id.ivProductImage);
        progressBar = itemView.findViewById(R.id.progress_bar);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
        tvLabelOrderId = itemView.findViewById(R.id.txt_label_order_id);
        // Selected state lets the order-id label scroll as a marquee if its layout enables that.
        tvLabelOrderId.setSelected(true);
        tvOrderId = itemView.findViewById(R.id.tvOrderId);
        tvOrderedDate = itemView.findViewById(R.id.tvOrderedDate);
        tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
        tvOrderDeliveryDate = itemView.findViewById(R.id.tvDeliveryDate);
        rvOrderItems = itemView.findViewById(R.id.rvOrderItems);
        ivDropDown = itemView.findViewById(R.id.ivDropDown);
        view = itemView.findViewById(R.id.view);
        layReturnItems.setOnClickListener(this);
        btReturnOrder.setOnClickListener(this);
        listner = listners;
    }

    @Override
    protected void populateData(MyOrderItemsListPojo data) {

        // Two spaces follow CHF. The total text is read as a number for %f. With
        // Locale.US, 1234.5 shows as "CHF  1,234.50".
        tvProductPrice.setText(String.format("CHF  %s", String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()), "%,.2f", Double.valueOf(data.getTotal()))));
        tvOrderId.setText(data.getIncrementId());
        tvOrderStatus.setText(data.getStatus());

        // When expanded, a fresh layout manager and adapter are built on every bind, so the nested
        // list always shows the current item's closed-order items and shares this row's listener.
        // When collapsed, the list is only hidden and keeps its previous adapter.
        if (data.isExpand()) {
            rvOrderItems.setVisibility(View.VISIBLE);
            ivDropDown.setImageResource(R.drawable.ic_up_arrow);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            MyClosedOrderFragmentAdapter myClosedOrderAdapter = new MyClosedOrderFragmentAdapter(data.getMyClosedOrdersItems(), listner);
            rvOrderItems.setAdapter(myClosedOrderAdapter);
        } else {
            rvOrderItems.setVisibility(View.GONE);
            ivDropDown.setImageResource(R.drawable.ic_down_arrow);
        }
    }

    @Override
    public void onClick(View view) {
        // The return-items area reports onClickItem and the button reports deleteItem. Both pass
        // the inherited data field and the current adapter position.
        switch (view.getId()) {

            case R.id.layReturnItems:
                listner.onClickItem(data, getAdapterPosition());
                break;

            case R.id.btReturnOrder:
                listner.deleteItem(data, getAdapterPosition());
                break;

        }
    }
}
