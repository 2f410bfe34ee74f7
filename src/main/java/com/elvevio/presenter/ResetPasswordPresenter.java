/*
 * Presenter for the reset-password view that only hands the view to BasePresenter; its
 * onCreatePresenter ignores the bundle and does nothing.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.IResetPasswordPresenter;
import com.elvevio.view.iview.IResetPasswordView;

public class ResetPasswordPresenter extends BasePresenter implements IResetPasswordPresenter {

    public ResetPasswordPresenter(IResetPasswordView iResetPasswordView) {
        super(iResetPasswordView);
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {

    }
}
