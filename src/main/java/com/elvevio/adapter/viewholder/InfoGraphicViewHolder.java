/*
 * Binds one infographic image. populateData loads the item's image URL into the ImageView with
 * Glide and shows a progress bar until the load ends. A tap on the image passes the bound item and
 * its adapter position to the listener.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IInfoGraphicAdapterListener;
import com.elvevio.model.dto.common.Infography;

public class InfoGraphicViewHolder extends BaseViewHolder<Infography> implements View.OnClickListener {

    private ImageView ivImageSlider;
    private IInfoGraphicAdapterListener<Infography> listener;
    private ProgressBar progressBar;
    private TextView vTStep, vTDescription;

    /**
     * Views are resolved once here, and the click handler is attached only to the image.
     */
    public InfoGraphicViewHolder(View view, IInfoGraphicAdapterListener<Infography> listener) {
        super(view);
        this.listener = listener;
        ivImageSlider = itemView.findViewById(R.id.iv_image_slider_imageView);
        vTStep = itemView.findViewById(R.id.tvText);
        vTDescription = itemView.findViewById(R.id.tvDescription);
        ivImageSlider.setOnClickListener(this);
        progressBar = itemView.findViewById(R.id.progress_bar);
    }


    @Override
    public void onClick(View view) {
        // Uses the inherited data field, so the listener gets whichever item was last bound to
        // this holder.
        switch (view.getId()) {
            case R.id.iv_image_slider_imageView:
                listener.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(Infography data) {
        // A null item changes nothing, so the spinner and image keep their earlier state.
        if (data != null) {
            progressBar.setVisibility(View.VISIBLE);
            // dontTransform stops Glide from applying the crop or fit it would otherwise derive
            // from the ImageView's scale type, so the decoded image is passed on unchanged.
            Glide.with(itemView.getContext()).load(data.getImageUrl()).apply(new RequestOptions().dontTransform())
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks only hide the spinner and return false so Glide still
                        // delivers the result or its error handling to the ImageView.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivImageSlider);
        }
    }
}
