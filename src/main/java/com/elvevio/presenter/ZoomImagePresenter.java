/*
 * Passes an image URL from the creation bundle to the zoom view. Nothing is set when the bundle is
 * null, lacks the "imageUrl" key, or maps that key to null.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IZoomImagePresenter;
import com.elvevio.view.iview.IZoomImageView;

public class ZoomImagePresenter extends BasePresenter implements IZoomImagePresenter {

    private IZoomImageView iView;

    public ZoomImagePresenter(IZoomImageView view) {
        super(view);
        iView = view;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if(savedInstanceState != null && savedInstanceState.containsKey("imageUrl") && savedInstanceState.getString("imageUrl") != null){
            iView.setImageUrl(savedInstanceState.getString("imageUrl"));
        }
    }
}
