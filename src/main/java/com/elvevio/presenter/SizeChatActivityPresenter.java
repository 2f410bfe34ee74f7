/*
 * Passes the size chart URL from the launch bundle to the view. A null bundle, a missing key or a
 * null value all skip the call, so sizeChartUrl never receives null.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.presenter.ipresenter.ISizeChatActivityPresenter;
import com.elvevio.view.iview.ISizeChartActivityView;

public class SizeChatActivityPresenter extends BasePresenter implements ISizeChatActivityPresenter
{
    private ISizeChartActivityView iView;

    public SizeChatActivityPresenter(ISizeChartActivityView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {

        if (bundle != null)
        {
            if (bundle.containsKey("sizecharturl"))
            {
                if(bundle.getString("sizecharturl") != null)
                {
                    iView.sizeChartUrl(bundle.getString("sizecharturl"));
                }
            }
        }
    }
}
