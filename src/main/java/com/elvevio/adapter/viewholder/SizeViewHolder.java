/*
 * Binds one CPDataModel to a row showing its name, and reports taps on the row container to the
 * listener with the row's adapter position. Whether a row is highlighted is decided at bind time
 * from the model's selected position, so the selection lives in the data, not in the holder.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.ISizeAdapterListner;
import com.elvevio.model.CPDataModel;

public class SizeViewHolder extends BaseViewHolder<CPDataModel> implements
        View.OnClickListener {

    private ISizeAdapterListner<CPDataModel> listner;
    private TextView tvName;

    public SizeViewHolder(View itemView, ISizeAdapterListner<CPDataModel> listner) {
        super(itemView);
        this.listner = listner;
        tvName = itemView.findViewById(R.id.tvName);
        LinearLayout lView = itemView.findViewById(R.id.lView);
        lView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lView:
                // Passes the inherited bound item and its current adapter position; only lView has
                // this holder as its click listener, so this is the one case reached.
                listner.onClick(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(CPDataModel cpDataModel) {
        tvName.setText(cpDataModel.getName());
        tvName.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        // The plain look is applied before the check so a reused row drops an earlier highlight;
        // with selected position 2, the row at position 3 keeps this look and only the row at 2 is
        // switched below.
        tvName.setBackgroundResource(R.drawable.bg_chord_unselected);
        // Only the row at the selected position is highlighted.
        if (cpDataModel.getSelectedPosition() == getAdapterPosition()) {
            tvName.setBackgroundResource(R.drawable.bg_chord_selected);
            tvName.setTextColor(itemView.getResources().getColor(R.color.white));
        }
    }
}
