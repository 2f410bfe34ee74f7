/*
 * Lists plain strings in a RecyclerView using the same row layout as the custom measurement
 * adapter, and passes no listener to its holders.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.viewholder.CancelOrderCustomisationsMadeViewHolder;

import java.util.List;

public class CancelOrderCustomisationsMadeAdapter extends BaseRecyclerAdapter<String, CancelOrderCustomisationsMadeViewHolder> {

    public CancelOrderCustomisationsMadeAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    public CancelOrderCustomisationsMadeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a fresh row view; the parent supplies layout params, and false leaves
        // attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_customisations_made, parent, false);

        return new CancelOrderCustomisationsMadeViewHolder(itemView);
    }
}
