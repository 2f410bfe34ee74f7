/*
 * Full-screen viewer that loads one image URL through Glide into a zoomable TouchImageView, shows
 * a progress bar during the load, and finishes when the close view is tapped. The presenter
 * receives the intent extras in onCreate. setImageUrl is the IZoomImageView callback that starts
 * each load, and each call blanks the current image before the new one arrives.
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
import com.elvevio.presenter.ZoomImagePresenter;
import com.elvevio.utils.TouchImageView;
import com.elvevio.view.iview.IZoomImageView;

import org.jetbrains.annotations.NotNull;

public class ZoomImageActivity extends BaseActivity implements IZoomImageView {

    @BindView(R.id.ivImage)
    TouchImageView ivImage;
    @BindView(R.id.progress_bar)
    ProgressBar progressbar;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No reference to the presenter is kept after this call.
        new ZoomImagePresenter(this).onCreatePresenter(getIntent().getExtras());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zoom;
    }

    @Override
    public void setImageUrl(String url) {
        Log.d(TAG, "url" + url);
        // Blanked first so a failed load leaves an empty view rather than the previous picture.
        ivImage.setImageBitmap(null);
        progressbar.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to this activity's lifecycle. The progress bar is
        // hidden when a bitmap arrives or the load fails.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                progressbar.setVisibility(View.GONE);
                ivImage.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                progressbar.setVisibility(View.GONE);
                // The failure is only logged with the URL; no error image is shown and the view
                // stays blank.
                Log.d(TAG, "image load failed " + url);
            }
        });
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        finish();
    }
}
