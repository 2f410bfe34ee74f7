/*
 * Shows cart items in a RecyclerView, inflating one buy row per item and giving each holder the
 * listener passed in.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICartBuyAdapterListner;
import com.elvevio.adapter.viewholder.CartBuyViewHolder;
import com.elvevio.model.CartItems;

import java.util.ArrayList;

public class CartBuyAdapter extends BaseRecyclerAdapter<CartItems, CartBuyViewHolder> {
    /**
     * Public and non-final, so code holding the adapter can swap it; holders created earlier keep
     * the listener they were given.
     */
    public ICartBuyAdapterListner listner;
    public CartBuyAdapter(ArrayList<CartItems> dataList, ICartBuyAdapterListner adapterListener) {
        super(dataList);
        listner = adapterListener;
    }

    @Override
    public CartBuyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_cart_buy_layout, parent, false);
        return new CartBuyViewHolder(itemView, listner);
    }
}
