/*
 * Displays plain strings in a RecyclerView, one row per string, inflated from the
 * customisations-made layout. No listener is passed to the holders, and the base adapter stores
 * and binds the list.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.viewholder.RetunItemCustomMeasurementViewHolder;

import java.util.List;

public class ReturnItemCustomMeasurementAdapter extends BaseRecyclerAdapter<String, RetunItemCustomMeasurementViewHolder> {

    public ReturnItemCustomMeasurementAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    public RetunItemCustomMeasurementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RetunItemCustomMeasurementViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_customisations_made, viewGroup, false));
    }
}
