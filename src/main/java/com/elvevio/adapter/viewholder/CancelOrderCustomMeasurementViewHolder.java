/*
 * Binds one customisation string to a text view, spacing out colons and dropping single quotes
 * before rendering the result as HTML.
 */
package com.elvevio.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvevio.R;

public class CancelOrderCustomMeasurementViewHolder extends BaseViewHolder<String> implements View.OnClickListener{
    private TextView tvCustomisationText;

    public CancelOrderCustomMeasurementViewHolder(View itemView) {
        super(itemView);

        tvCustomisationText= itemView.findViewById(R.id.tvCustomisationText);


    }

    @Override
    protected void populateData(String data) {
        // Example: "Chest:'40'" becomes "Chest : 40"; data must not be null because replace is
        // called on it directly.
        data =data.replace(":"," : ");
        data =data.replace("'","");
        tvCustomisationText.setText(Html.fromHtml(data));

    }

    @Override
    public void onClick(View v) {

    }
}
