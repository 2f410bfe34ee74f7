/*
 * Shows a size-chart image, fetched by Glide, in a zoomable TouchImageView, with a close button
 * that finishes the activity. The presenter is given the intent extras in onCreate. As the
 * ISizeChartActivityView implementation, the activity receives the image address through
 * sizeChartUrl, which clears the current image and shows the progress bar until Glide delivers a
 * bitmap or fails.
 */
package com.elvevio.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvevio.R;
import com.elvevio.library.Log;
import com.elvevio.presenter.SizeChatActivityPresenter;
import com.elvevio.utils.TouchImageView;
import com.elvevio.view.iview.ISizeChartActivityView;

public class SizeChartActivity extends BaseActivity implements ISizeChartActivityView {

    @BindView(R.id.ivImage)
    TouchImageView ivImage;
    @BindView(R.id.progress_bar)
    ProgressBar progressbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built and used once here; no reference to it is kept.
        new SizeChatActivityPresenter(this).onCreatePresenter(getIntent().getExtras());
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.size_chart_activity;
    }

    @Override
    public void sizeChartUrl(String url) {
        Log.d(TAG, "url" + url);
        // Clearing first means a failed load leaves the view blank rather than showing an earlier
        // chart.
        ivImage.setImageBitmap(null);
        progressbar.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to this activity's lifecycle. The progress bar is
        // hidden once a bitmap arrives or the load fails.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                progressbar.setVisibility(View.GONE);
                ivImage.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the spinner is hidden; no error image is set.
                progressbar.setVisibility(View.GONE);
            }
        });
    }
}
