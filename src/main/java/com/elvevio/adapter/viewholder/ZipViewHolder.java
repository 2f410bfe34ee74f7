/*
 * Binds one LiningZip to a row with its label and an image that Glide loads from the item's own
 * URL, and forwards taps on the row container with the adapter position. Selection styling is kept
 * out of binding: populateData never sets the background or text color, so setSelectedPos has to
 * be called for each bind or the row keeps whatever look it last had.
 */
package com.elvevio.adapter.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvevio.R;
import com.elvevio.adapter.listner.IZipAdapterListner;
import com.elvevio.model.LiningZip;

public class ZipViewHolder extends BaseViewHolder<LiningZip> implements
        View.OnClickListener {

    private IZipAdapterListner<LiningZip> listner;
    private ImageView ivProduct;
    private TextView tvProuctName;
    private RelativeLayout lView;

    public ZipViewHolder(View itemView, IZipAdapterListner<LiningZip> listner) {
        super(itemView);
        this.listner = listner;
        ivProduct = itemView.findViewById(R.id.ivProduct);
        tvProuctName = itemView.findViewById(R.id.tvProuctName);
        lView = itemView.findViewById(R.id.lView);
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
    protected void populateData(LiningZip zip) {
        tvProuctName.setText(zip.getLabel());
        String image_url = zip.getImage_url();
        // The URL is used as given, with no base URL prefixed as the testimonial image has.
        Glide.with(itemView.getContext()).load(image_url).into(ivProduct);
    }

    public void setSelectedPos(int selectedPos) {
        // Compares with the row's live adapter position; with selectedPos 0 the first row gets the
        // selected drawable and primary-color text, and every other row a white background and
        // black text.
        if (selectedPos == getAdapterPosition()) {
            lView.setBackgroundResource(R.drawable.bg_chord_selected);
            tvProuctName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        } else {
            lView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            tvProuctName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        }
    }
}
