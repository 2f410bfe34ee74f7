/*
 * Shows plain strings as rows from the same customisations-made layout as the custom-measurement
 * adapter, but with a different view holder type. No listener is passed in, and the base adapter
 * owns the list and binding.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.viewholder.ReturnItemCustomisationsMadeViewHolder;

import java.util.List;

public class ReturnItemCustomisationsMadeAdapter extends BaseRecyclerAdapter<String, ReturnItemCustomisationsMadeViewHolder> {

    public ReturnItemCustomisationsMadeAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    public ReturnItemCustomisationsMadeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReturnItemCustomisationsMadeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_customisations_made, viewGroup, false));
    }
}
