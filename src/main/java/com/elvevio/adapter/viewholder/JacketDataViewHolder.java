/*
 * Shows one selected variation as a name and value pair in two text views, and does nothing on
 * click.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.model.SelectedVariationsModel;

public class JacketDataViewHolder extends BaseViewHolder<SelectedVariationsModel> {

    private TextView tvVariationName;
    private TextView tvVariationValue;

    public JacketDataViewHolder(View view) {
        super(view);
        tvVariationName = view.findViewById(R.id.tvVariationName);
        tvVariationValue = view.findViewById(R.id.tvVariationValue);
    }

    @Override
    protected void populateData(SelectedVariationsModel model) {
        tvVariationName.setText(model.getName());
        tvVariationValue.setText(model.getValue());
    }

    @Override
    public void onClick(View view) {

    }
}
