/*
 * Lists closed order items in a RecyclerView using the collapsed row layout; the expand adapter
 * shows the same item type with another layout and the same listener type.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMyClosedOrderAdapterListner;
import com.elvevio.adapter.viewholder.MyClosedOrdersViewHolder;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public class MyClosedOrderFragmentAdapter extends BaseRecyclerAdapter<MyOrderItemsListPojo, MyClosedOrdersViewHolder> {

    /**
     * Passed unchanged to every holder, so all closed order rows report to one object.
     */
    private IMyClosedOrderAdapterListner<MyOrderItemsListPojo> iMyClosedOrderAdapterListner;
    public MyClosedOrderFragmentAdapter(ArrayList<MyOrderItemsListPojo> datalist, IMyClosedOrderAdapterListner<MyOrderItemsListPojo> iMyClosedOrderAdapterListner) {
        super(datalist);
        this.iMyClosedOrderAdapterListner = iMyClosedOrderAdapterListner;

    }

    @Override
    public MyClosedOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new view per holder; RecyclerView reuses holders, so this runs only when no spare
        // holder fits.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_closed_orders, parent, false);
        return new MyClosedOrdersViewHolder(itemView, iMyClosedOrderAdapterListner);
    }
}
