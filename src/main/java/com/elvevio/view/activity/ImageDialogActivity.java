/*
 * Full-screen image viewer that shows a picture in a TouchImageView, either from a byte array or
 * from a URL. onCreate decodes mByteArray into a bitmap when it is set. imageUrlData instead
 * clears the view and has Glide load the URL, showing a progress bar until Glide reports success
 * or failure. onDestroy drops mByteArray.
 */
package com.elvevio.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.library.Log;
import com.elvevio.utils.TouchImageView;
import com.elvevio.view.iview.IImageDialogView;

public class ImageDialogActivity extends BaseActivity implements IImageDialogView {
    @BindView(R.id.ivImage)
    TouchImageView ivImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate called");
        updateImage();
    }

    private void updateImage() {
        // With no bytes the view keeps whatever the layout shows, and imageUrlData can still fill
        // it later.
        if (mByteArray == null) {
            Log.d(TAG, "Bitmap is null");
            return;
        }
        // decodeByteArray returns null for data it cannot decode, and setImageBitmap(null) then
        // leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(mByteArray, 0, mByteArray.length);
        ivImage.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy, so the image bytes are released once the screen is
        // gone.
        mByteArray = null;
        Log.d(TAG, "onDestroy called");
    }

    /**
     * Reads a parcelable Bitmap extra under the key "Bitmap". It passes the bitmap to
     * imageArrayData only when the extra exists and is non-null, and otherwise only logs.
     */
    private void getByteArrayUsingIntent() {
        Log.d(TAG, "getByteArrayUsingIntent: called");
        if (getIntent().hasExtra("Bitmap")) {
            Bitmap b = getIntent().getParcelableExtra("Bitmap");
            if (b != null)
                imageArrayData(b);
            else
                Log.d(TAG, "b is null");
        } else {
            Log.d(TAG, "getByteArrayUsingIntent: null");
        }
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_dialog_activity;
    }

    @Override
    public void imageUrlData(String imageUrl) {
        showProgressbar();
        // Clears the previous image so it is not shown while the new one loads.
        ivImage.setImageBitmap(null);
        // Both callbacks only hide the progress bar and return false. That lets Glide still do its
        // default handling: it places the drawable into ivImage on success, or applies its failure
        // handling on error.
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                dismissProgressbar();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                dismissProgressbar();
                return false;
            }
        }).into(ivImage);
    }

    @Override
    public void imageArrayData(Bitmap byteArray) {
        Log.d(TAG, "imageArrayData: called");
    }
}
