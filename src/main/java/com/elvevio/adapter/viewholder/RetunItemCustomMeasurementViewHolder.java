/*
 * Shows one custom-measurement line of a return item as HTML text. It puts spaces around every
 * colon before rendering. Taps are ignored.
 */
package com.elvevio.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvevio.R;

public class RetunItemCustomMeasurementViewHolder extends BaseViewHolder<String> implements View.OnClickListener {

    private TextView tvCustomisationText;

    public RetunItemCustomMeasurementViewHolder(View itemView) {
        super(itemView);
        tvCustomisationText = itemView.findViewById(R.id.tvCustomisationText);
    }

    @Override
    protected void populateData(String data) {
        // Every colon is padded, so "Chest:98" shows as "Chest : 98". Html.fromHtml then renders
        // any markup in the string.
        data = data.replace(":", " : ");
        tvCustomisationText.setText(Html.fromHtml(data));
    }

    @Override
    public void onClick(View view) {

    }
}
