/*
 * Binds one design-lab product card, filling in its name, one or two CHF prices, the
 * strike-through state and a product image loaded with Glide. A tap on the card's frame layout
 * hands the bound item and its adapter position to the listener. The image URL is built from the
 * item's custom attributes. A progress bar stays visible until Glide reports success or failure.
 */
package com.elvevio.adapter.viewholder;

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
import com.elvevio.adapter.listner.IDesignLabAdapterListner;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.DesignLabItems;
import com.elvevio.utils.LocaleUtils;

public class DesignLabViewHolder extends BaseViewHolder<DesignLabItems> implements View.OnClickListener {

    private TextView name, tvNewPrice, tvOldPrice;
    private ImageView image;
    private FrameLayout vLayout;
    private IDesignLabAdapterListner<DesignLabItems> listner;
    private ProgressBar progress_bar;

    /**
     * Views are looked up once per holder. Only the vLayout frame gets this holder as its click
     * listener, so taps elsewhere in the card are not handled here.
     */
    public DesignLabViewHolder(View view, IDesignLabAdapterListner<DesignLabItems> listners) {
        super(view);
        listner = listners;
        name = view.findViewById(R.id.tvCardName);
        tvOldPrice = view.findViewById(R.id.tvOldPrice);
        tvNewPrice = view.findViewById(R.id.tvNewPrice);
        image = view.findViewById(R.id.ivCardImage);
        vLayout = view.findViewById(R.id.vLayout);
        vLayout.setOnClickListener(this);
        progress_bar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public void onClick(View view) {
        // Reports the inherited data field with getAdapterPosition, so the listener gets the item
        // from the most recent populateData call.
        switch (view.getId()) {
            case R.id.vLayout:
                listner.onClickItem(data, getAdapterPosition());
                break;

        }
    }

    @Override
    protected void populateData(DesignLabItems data) {
        String imageUrl = null;
        // The name is lowercased and then its first character is uppercased, so "BLUE JACKET"
        // shows as "Blue jacket". An empty or null name leaves whatever text the view already had.
        if (!TextUtils.isEmpty(data.getName())) {
            name.setText(capitalize(data.getName().toLowerCase()));
        }
        // Prices arrive as text, and parseDouble turns them into numbers formatted with grouping
        // and two decimals in the locale from LocaleUtils. For example, "1234.5" becomes "CHF
        // 1,234.50" under an English locale. Non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getOriginalPrice())) {
            tvOldPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()), "%,.2f",
                    Double.parseDouble(data.getOriginalPrice())));
        }
        if (!TextUtils.isEmpty(data.getOfferPrice())) {
            tvNewPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()), "%,.2f",
                    Double.parseDouble(data.getOfferPrice())));
        }
        // Both branches change the flag by bit masking, so the other paint flags survive. The else
        // branch clears it so a reused holder doesn't keep a strike-through from an earlier item.
        // INVISIBLE keeps the offer price's space in the layout.
        if (data.isHasSpecialPrice()) {
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvNewPrice.setVisibility(View.VISIBLE);
        } else {
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvNewPrice.setVisibility(View.INVISIBLE);
        }

        progress_bar.setVisibility(View.VISIBLE);
        // Every attribute with code "image" overwrites imageUrl, so the last one in the list wins.
        // If none match, imageUrl is still null when it reaches Glide.
        for (int i = 0; i < data.getCustomAttributes().size(); i++) {
            Log.d(TAG, "getCustomAttributes" + data.getCustomAttributes().get(i));
            if ((data.getCustomAttributes().get(i)).getAttributeCode().equals("image")) {
                imageUrl = "https://www.shop.example/pub/media/catalog/product" + data.getCustomAttributes().get(i).getValue();
                Log.d(TAG, "glide_image" + data.getCustomAttributes().get(i).getValue());
            }
        }

        // Both callbacks return false, which lets Glide go on and set the result on the ImageView.
        // Their only job is to hide the spinner.
        Glide.with(itemView.getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                progress_bar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                progress_bar.setVisibility(View.GONE);
                return false;
            }
        })
                .into(image);
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it uppercases only the first
     * character and leaves the rest as given.
     */
    private String capitalize(String input) {
        if (!TextUtils.isEmpty(input) && input.length() > 0) {
            return Character.toUpperCase(input.charAt(0)) + input.substring(1);
        }
        return "";
    }
}
