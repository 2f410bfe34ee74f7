/*
 * Lists customer addresses for selection, inflating each row from the delivery-address layout and
 * giving its view holder the listener received at construction. The address list is handed to the
 * base adapter, which stores and binds it. This class only decides the row layout and the
 * listener.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ISelectAddressAdapterListner;
import com.elvevio.adapter.viewholder.SelectAddressViewHolder;
import com.elvevio.model.dto.response.CustomerAddress;

import java.util.ArrayList;

public class SelectAddressAdapter extends BaseRecyclerAdapter<CustomerAddress, SelectAddressViewHolder> {

    /**
     * Shared by every row. It is set once in the constructor, and the adapter offers no way to
     * replace it.
     */
    private ISelectAddressAdapterListner<CustomerAddress> listner;

    public SelectAddressAdapter(ArrayList<CustomerAddress> mList, ISelectAddressAdapterListner<CustomerAddress> listner) {
        super(mList);
        this.listner = listner;
    }

    @Override
    public SelectAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectAddressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chord_delivery_address, viewGroup, false), listner);
    }
}
