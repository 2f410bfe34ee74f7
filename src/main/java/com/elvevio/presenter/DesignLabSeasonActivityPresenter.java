/*
 * Presenter for the season-choice screen. It keeps no state and its onCreatePresenter does
 * nothing, so only the base constructor runs with the view.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IDesignLabSeasonsActivityPresenter;
import com.elvevio.view.iview.IDesignLabSeasonsActivityView;

public class DesignLabSeasonActivityPresenter extends BasePresenter implements IDesignLabSeasonsActivityPresenter {
    public DesignLabSeasonActivityPresenter(IDesignLabSeasonsActivityView iDesignLabSeasonsActivityView) {
        super(iDesignLabSeasonsActivityView);
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {

    }
}
