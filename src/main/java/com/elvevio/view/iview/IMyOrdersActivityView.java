/*
 * My orders pager callbacks: setting the pager adapter, passing a Bundle to a fragment, reading
 * the current page and triggering pull-to-refresh.
 */
package com.elvevio.view.iview;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.elvevio.adapter.MyOrderPageAdapter;

public interface IMyOrdersActivityView extends IView {

    void updateFragmentValue(Fragment openOrderFragment, Bundle bundle);

    int getCurrentPagerPosition();

    void callPullToRefresh();

    void setPagerAdapter(MyOrderPageAdapter adapter);
}
