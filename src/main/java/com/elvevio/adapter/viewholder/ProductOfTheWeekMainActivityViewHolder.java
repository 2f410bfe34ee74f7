/*
 * Shows one product-of-the-week image in a strip on the main screen. When the item has a
 * thumbnail, it loads the image with Glide from the catalogue media path behind a progress bar.
 * When it has none, it cancels any earlier load and blanks the image. Tapping the image reports
 * the item and its adapter position to the listener.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IProductOfTheWeekMainActivityAdapterListner;
import com.elvevio.model.dto.response.ProductOfWeekItemList;

public class ProductOfTheWeekMainActivityViewHolder extends BaseViewHolder<ProductOfWeekItemList> implements View.OnClickListener {

    private IProductOfTheWeekMainActivityAdapterListner<ProductOfWeekItemList> listner;
    private ImageView ivproductImage;
    private ProgressBar progressBar;

    /**
     * The listener arrives as a raw type and is assigned to the generic field, which is an
     * unchecked conversion.
     */
    public ProductOfTheWeekMainActivityViewHolder(View itemView, IProductOfTheWeekMainActivityAdapterListner listner) {
        super(itemView);
        this.listner = listner;
        ivproductImage = itemView.findViewById(R.id.iv_poroduct_of_the_week_Image);
        progressBar = itemView.findViewById(R.id.progress_bar);
        // The click handler sits on the ImageView itself, so its id is the one that onClick
        // matches.
        ivproductImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_poroduct_of_the_week_Image:
                listner.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(ProductOfWeekItemList data) {
        progressBar.setVisibility(View.VISIBLE);
        String imagUrl = data.getThumbnail();
        // TextUtils.isEmpty treats both null and "" as missing, so neither one starts a request.
        if (!TextUtils.isEmpty(imagUrl)) {
            Glide
                    .with(itemView.getContext())
                    .load("https://www.shop.example/pub/media/catalog/product" + imagUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivproductImage);
        } else {
            // Clearing the Glide request stops an earlier load from filling a recycled view.
            // Setting the drawable to null removes the old image, and the spinner is hidden
            // because no callback will come.
            Glide.with(itemView.getContext()).clear(ivproductImage);
            ivproductImage.setImageDrawable(null);
            progressBar.setVisibility(View.GONE);
        }
    }

}
