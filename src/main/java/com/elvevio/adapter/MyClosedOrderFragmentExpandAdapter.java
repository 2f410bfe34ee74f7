/*
 * Lists closed order items in a RecyclerView with the expanded row layout, sharing one listener
 * across all holders in the same way as the collapsed closed order adapter.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMyClosedOrderAdapterListner;
import com.elvevio.adapter.viewholder.MyClosedOrdersExpandViewHolder;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public class MyClosedOrderFragmentExpandAdapter extends BaseRecyclerAdapter<MyOrderItemsListPojo, MyClosedOrdersExpandViewHolder> {

    /**
     * Set once in the constructor; holders get this reference at creation, so a null here reaches
     * every row.
     */
    private IMyClosedOrderAdapterListner<MyOrderItemsListPojo> iMyClosedOrderAdapterListner;

    public MyClosedOrderFragmentExpandAdapter(ArrayList<MyOrderItemsListPojo> datalist, IMyClosedOrderAdapterListner<MyOrderItemsListPojo> iMyClosedOrderAdapterListner) {
        super(datalist);
        this.iMyClosedOrderAdapterListner = iMyClosedOrderAdapterListner;

    }

    @Override
    public MyClosedOrdersExpandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent gives layout params; false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_closed_orders_expand, parent, false);
        return new MyClosedOrdersExpandViewHolder(itemView, iMyClosedOrderAdapterListner);
    }
}
