/*
 * Lists open order items in a RecyclerView with the collapsed row layout, giving each holder the
 * listener passed in and logging each new row view.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMyOpenOrderAdapterListner;
import com.elvevio.adapter.viewholder.MyOpenOrdersViewHolder;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public class MyOpenOrderFragmentAdapter extends BaseRecyclerAdapter<MyOrderItemsListPojo, MyOpenOrdersViewHolder> {

    private IMyOpenOrderAdapterListner<MyOrderItemsListPojo> iMyOpenOrderAdapterListner;

    /**
     * The listener is stored once here and handed to every holder made later.
     */
    public MyOpenOrderFragmentAdapter(ArrayList<MyOrderItemsListPojo> datalist, IMyOpenOrderAdapterListner iMyOpenOrderAdapterListner) {
        super(datalist);
        this.iMyOpenOrderAdapterListner = iMyOpenOrderAdapterListner;

    }

    @Override
    public MyOpenOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logged per created view, not per bound item, so it fires only as many times as
        // RecyclerView needs fresh holders.
        Log.d(TAG,"OpenOrderFragmentAdapter is called");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_open_orders, parent, false);
        return new MyOpenOrdersViewHolder(itemView, iMyOpenOrderAdapterListner);
    }
}
