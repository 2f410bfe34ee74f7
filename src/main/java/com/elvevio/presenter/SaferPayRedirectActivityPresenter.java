/*
 * Passes the redirect URL stored under "redirectUrl" in the creation bundle to the view; with no
 * bundle nothing is set.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.ISaferPayRedirectActivityPresenter;
import com.elvevio.view.iview.ISaferPayRedirectActivityView;

public class SaferPayRedirectActivityPresenter extends BasePresenter implements ISaferPayRedirectActivityPresenter {

    private ISaferPayRedirectActivityView iSaferPayRedirectActivityView;

    public SaferPayRedirectActivityPresenter(ISaferPayRedirectActivityView iSaferPayRedirectActivityView){
        super(iSaferPayRedirectActivityView);
        this.iSaferPayRedirectActivityView = iSaferPayRedirectActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {
        if(bundle != null){
            // Bundle.getString returns null when the key is absent, and that null is still passed
            // to setUrl.
            String url = bundle.getString("redirectUrl");
            iSaferPayRedirectActivityView.setUrl(url);
        }
    }
}
