/*
 * Presenter for the gender-choice screen. It keeps no state and its onCreatePresenter does
 * nothing, so only the base constructor runs with the view.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IDesignLabGenderActivityPresenter;
import com.elvevio.view.iview.IDesignLabGenderActivityView;

public class DesignLabGenderActivityPresenter extends BasePresenter implements IDesignLabGenderActivityPresenter {
    public DesignLabGenderActivityPresenter(IDesignLabGenderActivityView iDesignLabGenderActivityView) {
        super(iDesignLabGenderActivityView);
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {

    }
}
