/*
 * Shows one custom measurement's label and value in two text views, and its click handler passes
 * the bound item to the generic adapter listener.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.BaseRecyclerAdapterListener;
import com.elvevio.model.dto.common.CustomMeasurement;

public class CustomMeasurementViewHolder extends BaseViewHolder<CustomMeasurement> implements View.OnClickListener {

    private TextView tvName, tvValue;
    private BaseRecyclerAdapterListener adapterListener;

    public CustomMeasurementViewHolder(View itemView, BaseRecyclerAdapterListener adapterListener) {
        super(itemView);
        this.adapterListener = adapterListener;
        bindHolder();
    }

    private void bindHolder() {
        tvName = itemView.findViewById(R.id.tvName);
        tvValue = itemView.findViewById(R.id.tvValue);
    }

    @Override
    public void onClick(View v) {
        // Reports only the item, without an adapter position.
        adapterListener.onClickItem(data);
    }

    @Override
    protected void populateData(CustomMeasurement data) {
        // Label and value are written directly with no null check on data, and are not
        // reformatted.
        tvName.setText(data.getLabel());
        tvValue.setText(data.getValue());
    }
}
