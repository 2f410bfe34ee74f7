package com.elvevio.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvevio.library.CustomException;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.view.activity.BaseActivity;
import com.elvevio.view.iview.IView;

/**
 * Parent of the dialog screens: inflates getLayoutId and binds its views, leaving the dialog's
 * own content to DialogFragment (subclasses set window features first); messages and progress go
 * through the host.
 */
public abstract class BaseDialogFragment extends DialogFragment implements IView {

    private Unbinder mUnbinder;
    private CodeSnippet mCodeSnippet;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public CodeSnippet getCodeSnippet() {
        if (mCodeSnippet == null) {
            mCodeSnippet = new CodeSnippet(getActivity());
        }
        return mCodeSnippet;
    }

    /**
     * The host screen, or null once detached; the calls below then do nothing.
     */
    private BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void showProgressbar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressbar();
        }
    }

    @Override
    public void dismissProgressbar() {
        if (getBaseActivity() != null) {
            getBaseActivity().dismissProgressbar();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(message);
        }
    }

    @Override
    public void showMessage(CustomException e) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(e);
        }
    }

    @Override
    public void showSnackBar(String message) {
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        } else if (getBaseActivity() != null) {
            getBaseActivity().showSnackBar(message);
        }
    }

    @Override
    public void showNetworkMessage() {
        if (getBaseActivity() != null) {
            getBaseActivity().showNetworkMessage();
        }
    }
}
