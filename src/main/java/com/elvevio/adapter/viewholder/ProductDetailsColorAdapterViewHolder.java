/*
 * Draws one colour swatch in a product's colour picker and marks the selected one. The swatch
 * colour comes from the item's colour code, and the selector image is shown only when this
 * holder's adapter position equals the selected index passed in at construction.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvevio.R;
import com.elvevio.adapter.listner.IProductDetailsColorAdapterListner;
import com.elvevio.model.dto.response.ProductColor;

/**
 * This View holder for Color List Adapter
 */

public class ProductDetailsColorAdapterViewHolder extends BaseViewHolder<ProductColor> implements View.OnClickListener {

    private ImageView ivColor;
    /*Image for selecting color*/
    private ImageView ivSelector;
    private IProductDetailsColorAdapterListner listener;
    /**
     * The index of the selected swatch, compared with getAdapterPosition() on each bind.
     */
    private int flag = -1;

    public ProductDetailsColorAdapterViewHolder(View itemView, IProductDetailsColorAdapterListner listener, int flag) {
        super(itemView);

        this.listener = listener;
        this.flag = flag;
        ivColor = itemView.findViewById(R.id.image_color);
        ivSelector = itemView.findViewById(R.id.ivSelector);
        FrameLayout lLitemLayout = itemView.findViewById(R.id.lLitemLayout);
        lLitemLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lLitemLayout:
                listener.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(ProductColor data) {

        // The view's background must be a GradientDrawable, or the cast throws. Color.parseColor
        // throws IllegalArgumentException for codes it cannot parse, such as an empty string.
        GradientDrawable drawable = (GradientDrawable) ivColor.getBackground();
        drawable.setColor(Color.parseColor(data.getColor_code()));

        // Example: with flag 2, the holder at position 2 shows the selector and every other
        // position hides it. The else branch clears the selector that a recycled holder may still
        // show.
        if (flag == getAdapterPosition()) {
            ivSelector.setVisibility(View.VISIBLE);
        } else {
            ivSelector.setVisibility(View.GONE);
        }
    }
}
