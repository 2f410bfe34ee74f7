/*
 * Shows one HomePageTestimonials entry: its description, profession and name as text, and its
 * image loaded with Glide from the media base URL plus the entry's image path. A progress bar is
 * made visible when the load starts and is hidden from Glide's request listener whether the image
 * arrives or the load fails, so the bar never outlives the request.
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
import com.elvevio.adapter.listner.ITestimonialsMainActivityAdapterListner;
import com.elvevio.model.dto.request.HomePageTestimonials;

public class TestimonialsMainActivityViewHolder extends BaseViewHolder<HomePageTestimonials> implements
        View.OnClickListener {

    private ITestimonialsMainActivityAdapterListner<HomePageTestimonials> listner;
    private ImageView ivTestimonialUserImage;
    private TextView tvTestimonialDescription, tvTestimonialUserTitle, tvTestimonialUserName;
    private ProgressBar progress_bar;

    public TestimonialsMainActivityViewHolder(View itemView, ITestimonialsMainActivityAdapterListner listner) {
        super(itemView);
        this.listner = listner;
        ivTestimonialUserImage = itemView.findViewById(R.id.ivTestimonialUserImage);
        tvTestimonialDescription = itemView.findViewById(R.id.tvTestimonialDescription);
        tvTestimonialUserTitle = itemView.findViewById(R.id.tvTestimonialUserTitle);
        tvTestimonialUserName = itemView.findViewById(R.id.tvTestimonialUserName);

        progress_bar = itemView.findViewById(R.id.progress_bar);
    }

    @Override
    public void onClick(View v) {
        // Both listener overloads are called in turn, so an implementation receives one tap as two
        // callbacks: first the item alone, then the item with its adapter position.
        listner.onClickItem(data);
        listner.onClickItem(data,getAdapterPosition());
    }

    @Override
    protected void populateData(HomePageTestimonials testimonials) {
        // A null item leaves every view as it was, including text and image from an earlier bind.
        if (testimonials != null) {
            tvTestimonialDescription.setText(testimonials.getDescription());
            tvTestimonialUserTitle.setText(testimonials.getProfession());
            tvTestimonialUserName.setText(testimonials.getName());
            progress_bar.setVisibility(View.VISIBLE);
            // MEDIA_URL already ends in a slash, so the image path is appended directly; a path
            // such as a/b.jpg becomes MEDIA_URL followed by a/b.jpg.
            Glide.with(itemView.getContext()).load(com.elvevio.common.Constants.Urls.MEDIA_URL + testimonials.getImage_url()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progress_bar.setVisibility(View.GONE);
                    // Returning false leaves Glide's normal handling of the target in place; the
                    // listener only hides the progress bar, here and in onResourceReady.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progress_bar.setVisibility(View.GONE);
                    return false;
                }
            }).into(ivTestimonialUserImage);
        }
    }
}
