/*
 * Presenter for the return page view that only hands the view to BasePresenter; its
 * onCreatePresenter ignores the bundle and performs no work.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IReturnPageActivityPresenter;
import com.elvevio.view.iview.IReturnPageActivityView;

public class ReturnPageActivityPresenter extends BasePresenter implements IReturnPageActivityPresenter {

    public ReturnPageActivityPresenter(IReturnPageActivityView iReturnPageActivityView) {
        super(iReturnPageActivityView);
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {

    }
}
