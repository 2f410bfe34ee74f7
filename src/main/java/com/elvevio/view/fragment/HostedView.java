/*
 * Default methods that let a fragment base satisfy IView by forwarding each call to its host
 * activity. Fragment's own getView and getActivity supply the abstract methods, and the
 * package-private interface is visible only within this package.
 */
package com.elvevio.view.fragment;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.elvevio.library.CustomException;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.view.activity.BaseActivity;
import com.elvevio.view.iview.IView;

/**
 * The IView of the fragment bases: messages and progress go through the host BaseActivity, and
 * do nothing once the fragment is detached.
 */
interface HostedView extends IView {

    View getView();

    default BaseActivity getBaseActivity() {
        // instanceof is false for null, so a detached fragment and a host that is not a
        // BaseActivity both give null.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    default CodeSnippet getCodeSnippet() {
        // Builds a new CodeSnippet on each call, unlike BaseActivity, which keeps one.
        return new CodeSnippet(getActivity());
    }

    @Override
    default void showProgressbar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressbar();
        }
    }

    @Override
    default void dismissProgressbar() {
        if (getBaseActivity() != null) {
            getBaseActivity().dismissProgressbar();
        }
    }

    @Override
    default void showMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(message);
        }
    }

    @Override
    default void showMessage(CustomException e) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(e);
        }
    }

    @Override
    default void showSnackBar(String message) {
        // The fragment's own view anchors the snackbar while it exists; without one the activity's
        // content view is used.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        } else if (getBaseActivity() != null) {
            getBaseActivity().showSnackBar(message);
        }
    }

    @Override
    default void showNetworkMessage() {
        if (getBaseActivity() != null) {
            getBaseActivity().showNetworkMessage();
        }
    }
}
