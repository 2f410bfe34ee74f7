/*
 * Passes the dialog's arguments to its view: the size chart URL, defaulting to an empty string,
 * and the stored custom measurement list only when that key exists. Nothing happens when there is
 * no bundle.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IAddMeasurementDialogFragmentPresenter;
import com.elvevio.view.iview.IAddMeasurementDialogView;

/**
 * This presenter class is for AddMeasurementDialogFragmentPresenter.
 */

public class AddMeasurementDialogFragmentPresenter extends BasePresenter implements IAddMeasurementDialogFragmentPresenter {
    private IAddMeasurementDialogView iAddMeasurementDialogView;

    public AddMeasurementDialogFragmentPresenter(IAddMeasurementDialogView viewContract) {
        super(viewContract);
        iAddMeasurementDialogView = viewContract;
    }

    @Override
    public void onCreatePresenter(Bundle savedState) {
        if (savedState != null) {
            String sizechartUrl = savedState.getString("sizecharturl", "");
            iAddMeasurementDialogView.setSizeCharUrl(sizechartUrl);
            // Checking containsKey means a missing list leaves the view's measurements untouched
            // instead of passing null.
            if (savedState.containsKey("customMeasurementList")) {
                iAddMeasurementDialogView.updateCustomMeasurement(savedState.getParcelableArrayList("customMeasurementList"));
            }
        }
    }
}
