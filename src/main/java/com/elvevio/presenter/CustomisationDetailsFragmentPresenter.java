/*
 * Restores two customisation strings from saved instance state and passes them to the view for
 * display. When there is no bundle, the view receives nothing from here.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.ICustomisationDetailsFragmentPresenter;
import com.elvevio.view.iview.ICustomisationDetailsFragmentView;

public class CustomisationDetailsFragmentPresenter extends BasePresenter implements ICustomisationDetailsFragmentPresenter {
    private ICustomisationDetailsFragmentView iCustomisationDetailsFragmentView;

    public CustomisationDetailsFragmentPresenter(ICustomisationDetailsFragmentView iCustomisationDetailsFragmentView) {
        super(iCustomisationDetailsFragmentView);
        this.iCustomisationDetailsFragmentView = iCustomisationDetailsFragmentView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        // Bundle.getString returns null for a missing key, so either value can reach the view as
        // null.
        if (savedInstanceState != null) {
            String customisation = savedInstanceState.getString("customisationBundle");
            String customMeasurement = savedInstanceState.getString("customMeasurementBundle");
            iCustomisationDetailsFragmentView.setCustomisedData(customisation, customMeasurement);
        }


    }
}
