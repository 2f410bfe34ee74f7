/*
 * Binds a product card in a product-of-the-week list. Each bind sets the "new" badge, the
 * capitalised name, and two prices formatted with the locale from LocaleUtils. When the product
 * has a special price, the old price is struck through and the new one is shown. It then loads the
 * thumbnail from the catalogue media path with Glide behind a progress bar. Taps on the card
 * layout are reported to the adapter listener with the item and its position.
 */
package com.elvevio.adapter.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IProductOfTheWeekActivityAdapterListner;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.utils.LocaleUtils;

/**
 * This view holder for a product list item
 */

public class ProductOfTheWeekActivityViewHolder extends BaseViewHolder<ProductOfWeekItemList> implements View.OnClickListener {

    private IProductOfTheWeekActivityAdapterListner iProductOfTheWeekActivityAdapterListner;
    private ImageView ivCardImage;
    private TextView tvCardName;
    private TextView tvOldPrice;
    private TextView tvNewPrice;
    private TextView tvNewIncicator;
    private FrameLayout vLayout;
    private ProgressBar progress_bar;

    public ProductOfTheWeekActivityViewHolder(View itemView, IProductOfTheWeekActivityAdapterListner iProductOfTheWeekActivityAdapterListner) {
        super(itemView);
        this.iProductOfTheWeekActivityAdapterListner = iProductOfTheWeekActivityAdapterListner;
        ivCardImage = itemView.findViewById(R.id.ivCardImage);
        tvCardName = itemView.findViewById(R.id.tvCardName);
        tvOldPrice = itemView.findViewById(R.id.tvOldPrice);
        tvNewPrice = itemView.findViewById(R.id.tvNewPrice);
        tvNewIncicator = itemView.findViewById(R.id.tvNewIncicator);
        // Hidden at construction. Each bind then sets it again from the item's new status.
        tvNewIncicator.setVisibility(View.GONE);
        vLayout = itemView.findViewById(R.id.vLayout);
        progress_bar = itemView.findViewById(R.id.progress_bar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vLayout:
                iProductOfTheWeekActivityAdapterListner.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void populateData(ProductOfWeekItemList data) {

        // Only a status of exactly 1 shows the badge; any other value hides it.
        if (data.getNewStatus() == 1) {
            tvNewIncicator.setVisibility(View.VISIBLE);
        } else {
            tvNewIncicator.setVisibility(View.GONE);
        }
        // The click listener is attached on every bind rather than once in the constructor.
        vLayout.setOnClickListener(this);
        tvCardName.setText(capitalize(data.getName()));


        // "%,.2f" adds group separators and two decimals, so "1234.5" becomes "1,234.50" in a
        // locale that groups with commas. A non-numeric string makes parseDouble throw
        // NumberFormatException. An empty price leaves the TextView with the text it already had.
        if (!TextUtils.isEmpty(data.getMaxPrice())) {
            tvOldPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()),
                    "%,.2f", Double.parseDouble(data.getMaxPrice())));
        }
        if (!TextUtils.isEmpty(data.getMinPrice())) {
            tvNewPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()),
                    "%,.2f", Double.parseDouble(data.getMinPrice())));
        }


        /*show old price with line*/
        if (data.isHasSpecialPrice()) {
            // OR-ing and AND-NOT-ing the flag turns only the strike-through on or off and keeps
            // the other paint flags set on the view.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvNewPrice.setVisibility(View.VISIBLE);
        } else {
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // INVISIBLE rather than GONE keeps the new-price space in the layout, so cards stay
            // the same height.
            tvNewPrice.setVisibility(View.INVISIBLE);
        }
        // The thumbnail path is appended to the base URL as it is, and the spinner is shown again
        // for each load.
        String imageUrl = "https://www.shop.example/pub/media/catalog/product" + data.getThumbnail();
        progress_bar.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(ivCardImage);
    }

    /**
     * Upper-cases only the first character, so "shirt" becomes "Shirt" and the rest is left
     * unchanged. A null or empty name gives "".
     */
    private String capitalize(final String line) {

        if (!TextUtils.isEmpty(line)) {
            return Character.toUpperCase(line.charAt(0)) + line.substring(1);
        } else {
            return "";
        }
    }
}
