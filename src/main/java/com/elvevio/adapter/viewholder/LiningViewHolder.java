/*
 * Binds one lining option card showing its label and a Glide-loaded image. Taps on the card go to
 * the listener with the adapter position. The adapter marks the chosen card through
 * setSelectedPos.
 */
package com.elvevio.adapter.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvevio.R;
import com.elvevio.adapter.listner.ILiningAdapterListner;
import com.elvevio.model.LiningZip;

public class LiningViewHolder extends BaseViewHolder<LiningZip> implements View.OnClickListener {

    private ImageView ivProduct;
    private TextView tvProuctName;
    private ILiningAdapterListner<LiningZip> listner;
    private RelativeLayout lView;
    public LiningViewHolder(View view,ILiningAdapterListner<LiningZip> listners) {
        super(view);
        listner = listners;
        ivProduct = view.findViewById(R.id.ivProduct);
        tvProuctName = view.findViewById(R.id.tvProuctName);
        // Puts the name view in the selected state, which a TextView needs before marquee
        // scrolling can run.
        tvProuctName.setSelected(true);
        lView=view.findViewById(R.id.lView);
        lView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lView:
                listner.onClick(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(LiningZip data) {
        tvProuctName.setText(data.getLabel());
        Glide.with(itemView.getContext()).load(data.getImage_url()).into(ivProduct);
    }
    /**
     * Highlights this card when pos equals its current adapter position and resets it otherwise.
     * For pos 3, only the holder at position 3 gets the selected drawable and primary text colour.
     * Both branches set the background and the text colour, so a reused holder never keeps a stale
     * highlight.
     */
    public void setSelectedPos(int pos){
        if (pos == getAdapterPosition()) {
           lView.setBackgroundResource(R.drawable.bg_chord_selected);
           tvProuctName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
       } else {
          lView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
           tvProuctName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
       }
    }
}
