/*
 * Lists customer addresses in a RecyclerView, one row per address, and gives each holder the
 * listener given to the constructor.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IChangeDeliveryAddressAdapterListner;
import com.elvevio.adapter.viewholder.ChangeDeliveryAddressViewHolder;
import com.elvevio.model.dto.response.CustomerAddress;

import java.util.ArrayList;

public class ChangeDeliveryAddressAdapter extends BaseRecyclerAdapter<CustomerAddress, ChangeDeliveryAddressViewHolder> {

    /**
     * Public, so other code can read or replace it; only holders created after a change receive
     * the new listener.
     */
    public IChangeDeliveryAddressAdapterListner<CustomerAddress> listner;
    public ChangeDeliveryAddressAdapter(ArrayList<CustomerAddress> dataList, IChangeDeliveryAddressAdapterListner adapterListener) {
        super(dataList);
        listner = adapterListener;
    }

    @Override
    public ChangeDeliveryAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chord_delivery_address, parent, false);
        return new ChangeDeliveryAddressViewHolder(itemView, listner);
    }

}
