package com.elvevio.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Parent of the pages hosted in a BaseActivity: inflates getLayoutId and binds its views; messages
 * and progress go through the host. The views stay bound when a page goes to the back stack, so an
 * answer that comes in after the page was left (the cart's address step loads the customer twice)
 * updates its old views.
 */
public abstract class BaseFragment extends Fragment implements HostedView {

    protected String TAG = getClass().getSimpleName();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected String getStr(int resId) {
        return getString(resId);
    }
}
