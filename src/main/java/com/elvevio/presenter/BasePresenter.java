package com.elvevio.presenter;

import android.content.Intent;

import com.elvevio.common.IndeCultureApplication;
import com.elvevio.presenter.ipresenter.IPresenter;
import com.elvevio.view.activity.BaseActivity;
import com.elvevio.view.iview.IView;

/**
 * Parent of every presenter, with empty lifecycle callbacks. A presenter of a BaseActivity
 * registers itself there, so the activity's results reach onActivityResultPresenter.
 */
public abstract class BasePresenter implements IPresenter {

    protected String TAG = getClass().getSimpleName();

    private IView iView;

    public BasePresenter(IView view) {
        iView = view;
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).setPresenter(this);
        }
    }

    /**
     * From the view's activity, so it follows the locale applied there; from the application
     * when the view has no activity.
     */
    protected String getStr(int resId) {
        if (iView.getActivity() != null) {
            return iView.getActivity().getString(resId);
        }
        return IndeCultureApplication.getInstance().getStringFromRes(resId);
    }

    @Override
    public void onStartPresenter() {
    }

    @Override
    public void onResumePresenter() {
    }

    @Override
    public void onPausePresenter() {
    }

    @Override
    public void onStopPresenter() {
    }

    @Override
    public void onDestroyPresenter() {
    }

    @Override
    public void onActivityResultPresenter(int requestCode, int resultCode, Intent data) {
    }
}
