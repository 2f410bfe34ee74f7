/*
 * Binds one home-page slider slide. The image is loaded with Glide from a media path prefix plus
 * the item's image path, and a progress bar shows while it loads. The description caption appears
 * only after the image arrives. Tapping the image reports the item through both of the listener's
 * onClickItem overloads.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IImageSliderMainActivityAdapterListner;
import com.elvevio.model.dto.request.HomePageSlider;

public class ImageSliderMainActivityViewHolder extends BaseViewHolder<HomePageSlider> implements View.OnClickListener {

    private ImageView ivImageSlider;
    private IImageSliderMainActivityAdapterListner listner;
    private ProgressBar progressBar;
    private TextView tvText;

    /**
     * Only the slider ImageView is wired to this holder's click handler.
     */
    public ImageSliderMainActivityViewHolder(View view, IImageSliderMainActivityAdapterListner listener) {
        super(view);
        listner = listener;
        ivImageSlider = itemView.findViewById(R.id.iv_image_slider_imageView);
        tvText = itemView.findViewById(R.id.tvText);
        ivImageSlider.setOnClickListener(this);
        progressBar = itemView.findViewById(R.id.progress_bar);
    }

    @Override
    public void onClick(View view) {
        // Both overloads fire on every tap, first with the item alone and then with the item and
        // its adapter position.
        switch (view.getId()) {
            case R.id.iv_image_slider_imageView:
                listner.onClickItem(data);
                listner.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(HomePageSlider data) {
        // A null item leaves every view as the previous bind left it.
        if (data != null) {
            progressBar.setVisibility(View.VISIBLE);
            // The caption is hidden before loading so a reused holder doesn't show new text over
            // an old image. onResourceReady reveals it, and a failed load leaves it hidden.
            tvText.setVisibility(View.GONE);
            tvText.setText(data.getDescription());
            Glide.with(itemView.getContext()).load("https://www.shop.example/pub/media/" + data.getImage_url())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from either callback lets Glide continue its normal
                        // handling of the target after the spinner is hidden.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            tvText.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(ivImageSlider);


        }
    }
}
