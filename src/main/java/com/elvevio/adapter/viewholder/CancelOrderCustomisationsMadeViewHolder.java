/*
 * Binds one customisation string to a text view, padding each colon with spaces and rendering the
 * result as HTML markup.
 */
package com.elvevio.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvevio.R;

public class CancelOrderCustomisationsMadeViewHolder extends BaseViewHolder<String> {
    private TextView tvCustomisationText;

    public CancelOrderCustomisationsMadeViewHolder(View itemView) {
        super(itemView);


        tvCustomisationText=itemView.findViewById(R.id.tvCustomisationText);


    }

    @Override
    protected void populateData(String data) {
        // Unlike the measurement holder, single quotes are kept; for example "Collar:Round" shows
        // as "Collar : Round".
        data=data.replace(":"," : ");
        tvCustomisationText.setText(Html.fromHtml(data));

    }

    @Override
    public void onClick(View v) {

    }
}
