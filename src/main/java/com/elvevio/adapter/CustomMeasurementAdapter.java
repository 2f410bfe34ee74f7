/*
 * Shows custom measurement entries in a RecyclerView and passes one shared listener into every
 * holder it creates, so all rows report back to a single object.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.BaseRecyclerAdapterListener;
import com.elvevio.adapter.viewholder.CustomMeasurementViewHolder;
import com.elvevio.model.dto.common.CustomMeasurement;

import java.util.ArrayList;

public class CustomMeasurementAdapter extends BaseRecyclerAdapter<CustomMeasurement, CustomMeasurementViewHolder> {

    /**
     * Set once in the constructor; whatever is stored here, null included, is handed to every
     * holder unchanged.
     */
    private BaseRecyclerAdapterListener adapterListener;

    public CustomMeasurementAdapter(ArrayList<CustomMeasurement> dataList, BaseRecyclerAdapterListener adapterListener) {
        super(dataList);
        this.adapterListener = adapterListener;
    }

    @Override
    public CustomMeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout params; RecyclerView adds the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_item_custom_measurement, parent, false);

        return new CustomMeasurementViewHolder(itemView, adapterListener);
    }
}
