/*
 * Lists open order items in a RecyclerView with the expanded row layout; apart from that layout it
 * matches the collapsed open order adapter, including the shared listener and the creation log.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMyOpenOrderAdapterListner;
import com.elvevio.adapter.viewholder.MyOpenOrdersExpandViewHolder;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public class MyOpenOrderFragmentExpandAdapter extends BaseRecyclerAdapter<MyOrderItemsListPojo, MyOpenOrdersExpandViewHolder> {

    private IMyOpenOrderAdapterListner<MyOrderItemsListPojo> iMyOpenOrderAdapterListner;

    public MyOpenOrderFragmentExpandAdapter(ArrayList<MyOrderItemsListPojo> datalist, IMyOpenOrderAdapterListner iMyOpenOrderAdapterListner) {
        super(datalist);
        this.iMyOpenOrderAdapterListner = iMyOpenOrderAdapterListner;

    }

    @Override
    public MyOpenOrdersExpandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The message text is the same as in the collapsed adapter, so log output alone does not
        // tell the two adapters apart.
        Log.d(TAG,"OpenOrderFragmentAdapter is called");
        // The parent gives layout params; RecyclerView attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_open_orders_expand, parent, false);
        return new MyOpenOrdersExpandViewHolder(itemView, iMyOpenOrderAdapterListner);
    }
}
