/*
 * Presenter for the language-change screen; it keeps a reference to its view and does no setup
 * when created.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IChangeLanguagePresenter;
import com.elvevio.view.iview.IChangeLanguageView;

public class ChangeLanguagePresenter extends BasePresenter implements IChangeLanguagePresenter {

    private IChangeLanguageView iChangeLanguageView;

    public ChangeLanguagePresenter(IChangeLanguageView iView) {
        super(iView);
        iChangeLanguageView = iView;
    }

    /**
     * The saved state is ignored; the presenter holds no data to restore.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {

    }
}
