/*
 * Shows a list of plain strings in a RecyclerView, one row per string, and leaves holding the list
 * to the base adapter it extends.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.viewholder.CancelOrderCustomMeasurementViewHolder;

import java.util.List;

public class CancelOrderCustomMeasurementAdapter extends BaseRecyclerAdapter<String, CancelOrderCustomMeasurementViewHolder>{

    public CancelOrderCustomMeasurementAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    public CancelOrderCustomMeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row gets layout params from it; false is needed because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_customisations_made, parent, false);

        return new CancelOrderCustomMeasurementViewHolder(itemView);
    }
}
