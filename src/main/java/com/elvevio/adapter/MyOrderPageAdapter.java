/*
 * Serves two fragment pages, open orders at position 0 and closed orders at position 1, each built
 * lazily once and given the same argument bundle. Page titles come from the list passed in, read
 * by position. updateFragment forwards a new bundle to whichever of the two fragments already
 * exist, so a fragment not yet created is skipped and will instead start from the constructor's
 * bundle.
 */
package com.elvevio.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elvevio.view.fragment.ClosedOrderFragment;
import com.elvevio.view.fragment.OpenOrderFragment;

import java.util.List;

public class MyOrderPageAdapter extends FragmentPagerAdapter {

    private OpenOrderFragment mOpenOrderFragment;
    private ClosedOrderFragment mClosedOrderFragment;
    /**
     * One bundle shared as arguments by both fragments.
     */
    private Bundle mBundle;
    private List<String> title;


    public MyOrderPageAdapter(FragmentManager fm, Bundle bundle, List<String> title) {
        super(fm);
        this.mBundle = bundle;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Cached so repeated calls return the same instance instead of building another
                // one.
                if(mOpenOrderFragment == null) {
                    mOpenOrderFragment = new OpenOrderFragment();
                    mOpenOrderFragment.setArguments(mBundle);
                }
                return mOpenOrderFragment;
            case 1:
                if(mClosedOrderFragment == null) {
                    mClosedOrderFragment = new ClosedOrderFragment();
                    mClosedOrderFragment.setArguments(mBundle);
                }
                return mClosedOrderFragment;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Expects the title list to hold at least two entries, one for each page counted by
        // getCount.
        return title.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    public void updateFragment(int position, Bundle bundle){
        if(mOpenOrderFragment != null){
            mOpenOrderFragment.updateAfterPullToRefresh(bundle);
        }
        if(mClosedOrderFragment != null){
            mClosedOrderFragment.updateAfterPullToRefresh(bundle);
        }
    }
}
