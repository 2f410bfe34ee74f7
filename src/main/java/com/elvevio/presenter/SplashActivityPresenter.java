/*
 * Splash presenter with no logic of its own: it passes the view to BasePresenter and ignores the
 * bundle on creation.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.ISplashActivityPresenter;
import com.elvevio.view.iview.ISplashActivityView;

public class SplashActivityPresenter extends BasePresenter implements ISplashActivityPresenter
{
    public SplashActivityPresenter(ISplashActivityView iView) {
        super(iView);
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {

    }
}
