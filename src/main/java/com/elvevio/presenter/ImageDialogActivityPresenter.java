/*
 * Presenter for the image dialog screen that keeps the view reference and only logs when it is
 * created, ignoring the bundle it receives.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.library.Log;
import com.elvevio.presenter.ipresenter.IimageDialogActivityPresenter;
import com.elvevio.view.iview.IImageDialogView;

public class ImageDialogActivityPresenter extends BasePresenter implements IimageDialogActivityPresenter {
    private IImageDialogView iView;
    public ImageDialogActivityPresenter(IImageDialogView iView){
        super(iView);
        this.iView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle mBundle) {
        Log.d(TAG, "onCreatePresenter called");
    }
}
