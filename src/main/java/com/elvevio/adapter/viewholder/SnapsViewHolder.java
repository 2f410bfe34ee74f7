/*
 * Binds one SnapSize label to a row and forwards taps on the row container to the listener with
 * the row's adapter position. The highlighted row is the pos given to the constructor, not a value
 * read from the item.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.ISnapsAdapterListner;
import com.elvevio.model.SnapSize;

public class SnapsViewHolder extends BaseViewHolder<SnapSize> implements
        View.OnClickListener {

    private ISnapsAdapterListner<SnapSize> listner;
    private TextView tvProuctName;
    /**
     * Position to highlight, set once at construction; populateData compares it with the adapter
     * position on every bind.
     */
    private int pos;

    public SnapsViewHolder(View itemView, ISnapsAdapterListner<SnapSize> listner, int pos) {
        super(itemView);
        this.listner = listner;
        this.pos=pos;
        tvProuctName = itemView.findViewById(R.id.tvProuctName);
        LinearLayout lView = itemView.findViewById(R.id.lView);
        lView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lView:
                listner.onClick(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(SnapSize snapsModel) {
        tvProuctName.setText(snapsModel.getLabel());
        tvProuctName.setTextColor(Color.parseColor("#c0a535"));
        // Default text color and background come first so a reused row loses an old highlight; if
        // pos is 1, only the row at adapter position 1 switches to white text on the selected
        // background.
        tvProuctName.setBackgroundResource(R.drawable.bg_chord_unselected);
        if(pos == getAdapterPosition()){
            tvProuctName.setTextColor(Color.parseColor("#ffffff"));
            tvProuctName.setBackgroundResource(R.drawable.bg_chord_selected);
        }

    }
}
