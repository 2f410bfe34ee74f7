/*
 * Presenter for the measurement screen that only passes the view to BasePresenter, keeps no
 * reference of its own and does nothing when created.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IMeasurementActivityPresenter;
import com.elvevio.view.iview.IMeasurementActivityView;

public class MeasurementActivityPresenter extends BasePresenter implements IMeasurementActivityPresenter {

    public MeasurementActivityPresenter(IMeasurementActivityView iView) {
        super(iView);
    }

    @Override
    public void onCreatePresenter(Bundle mBundle) {

    }
}
