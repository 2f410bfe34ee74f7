package com.elvevio.view.iview;

import android.support.v4.app.FragmentActivity;

import com.elvevio.library.CustomException;
import com.elvevio.utils.CodeSnippet;

/**
 * Calls every screen offers its presenter. Implemented by BaseActivity and the fragment bases.
 */
public interface IView {

    FragmentActivity getActivity();

    CodeSnippet getCodeSnippet();

    void showProgressbar();

    /**
     * May be called from any thread.
     */
    void dismissProgressbar();

    void showMessage(String message);

    void showMessage(CustomException e);

    void showSnackBar(String message);

    void showNetworkMessage();
}
