/*
 * Shows one product image in a detail-page image slider. The image path from the response is
 * appended to a fixed catalogue media base URL and loaded with Glide, and a progress bar stays
 * visible until the request succeeds or fails. Tapping the frame layout notifies the slider
 * listener.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IProductDetailsActivityImageSliderAdapterListner;
import com.elvevio.model.dto.response.ProductImagesResponse;

public class ProductDetailsActivityImageSliderViewHolder extends BaseViewHolder<ProductImagesResponse> implements View.OnClickListener {

    private IProductDetailsActivityImageSliderAdapterListner<ProductImagesResponse> listener;
    private ImageView ivImageSlider;
    private ProgressBar progress_bar;

    public ProductDetailsActivityImageSliderViewHolder(View itemView,IProductDetailsActivityImageSliderAdapterListner<ProductImagesResponse> listener) {
        super(itemView);
        this.listener = listener;
        ivImageSlider = itemView.findViewById(R.id.iv_image_slider_imageView);

        // The layout is a local here because it is only needed to register the click handler.
        FrameLayout layout = itemView.findViewById(R.id.layout);
        layout.setOnClickListener(this);
        progress_bar = itemView.findViewById(R.id.progress_bar);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout:
                // Both listener overloads are called, first the one with the item alone and then
                // the one with the item and its adapter position, so the adapter can handle either
                // form.
                listener.onClickItem(data);
                listener.onClickItem(data,getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(ProductImagesResponse data) {

        progress_bar.setVisibility(View.VISIBLE);
        Glide
                .with(itemView.getContext())
                .load("https://www.shop.example/pub/media/catalog/product" + data.getFile())
                .listener(new RequestListener<Drawable>() {
                    // Returning false from either callback lets Glide finish its normal handling
                    // of the target after the spinner is hidden.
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

                .into(ivImageSlider);

    }

}
