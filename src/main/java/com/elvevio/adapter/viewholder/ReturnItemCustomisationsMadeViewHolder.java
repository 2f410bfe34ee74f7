/*
 * Shows one customisation line of a return item as HTML text, with spaces put around each colon.
 * The click handler does nothing, and no view registers it.
 */
package com.elvevio.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvevio.R;

public class ReturnItemCustomisationsMadeViewHolder extends BaseViewHolder<String> implements View.OnClickListener {

    private TextView tvCustomisationText;
    public ReturnItemCustomisationsMadeViewHolder(View itemView) {
        super(itemView);
        tvCustomisationText = itemView.findViewById(R.id.tvCustomisationText);
    }

    @Override
    protected void populateData(String data) {
        // Example: "Collar:Button-down" becomes "Collar : Button-down" before it is rendered as
        // HTML.
        data = data.replace(":", " : ");
        tvCustomisationText.setText(Html.fromHtml(data));
    }

    @Override
    public void onClick(View view) {

    }
}
