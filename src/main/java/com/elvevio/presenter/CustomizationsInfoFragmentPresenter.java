/*
 * Passes the customisationInfo list from the fragment arguments straight to the view; with null
 * arguments the view is never called, and a missing key passes null.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.ICustomizationsInfoFragmentPresenter;
import com.elvevio.view.iview.ICustomizationsInfoFragmentView;

import java.util.ArrayList;

public class CustomizationsInfoFragmentPresenter extends BasePresenter implements ICustomizationsInfoFragmentPresenter {
    private ICustomizationsInfoFragmentView iCustomizationsInfoFragmentView;

    public CustomizationsInfoFragmentPresenter(ICustomizationsInfoFragmentView iCustomizationsInfoFragmentView) {
        super(iCustomizationsInfoFragmentView);
        this.iCustomizationsInfoFragmentView = iCustomizationsInfoFragmentView;
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {
        if (arguments != null) {
            ArrayList customizationsInfoList = arguments.getParcelableArrayList("customisationInfo");

            iCustomizationsInfoFragmentView.setCustomisedData(customizationsInfoList);
        }


    }
}
