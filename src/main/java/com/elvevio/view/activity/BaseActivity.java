package com.elvevio.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvevio.R;
import com.elvevio.library.CustomException;
import com.elvevio.presenter.ipresenter.IPresenter;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.view.iview.IView;

/**
 * Parent of every screen: sets the layout from getLayoutId and binds its views, and gives the
 * messages, the progress indicator and the CodeSnippet the presenters ask for.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    protected String TAG = getClass().getSimpleName();

    /**
     * Image bytes handed to the next ImageDialogActivity, which reads and then clears them.
     */
    protected static byte[] mByteArray;

    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    private CodeSnippet mCodeSnippet;
    /**
     * The screen's presenter, registered by BasePresenter; results reach it in onActivityResult.
     */
    private IPresenter iPresenter;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses use their @BindView fields right after this call.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public void setPresenter(IPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * Fragments' own requests are routed to them by super. A request of the activity itself also
     * goes to the presenter (e.g. Facebook login, profile edit) and to the fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (iPresenter != null) {
            iPresenter.onActivityResultPresenter(requestCode, resultCode, data);
        }
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public CodeSnippet getCodeSnippet() {
        if (mCodeSnippet == null) {
            mCodeSnippet = new CodeSnippet(this);
        }
        return mCodeSnippet;
    }

    /**
     * Reads the resources of this activity, so the text follows a locale just set on it.
     */
    protected String getStr(int resId) {
        return getResources().getString(resId);
    }

    protected boolean hasNetworkConnection() {
        return getCodeSnippet().hasNetworkConnection();
    }

    @Override
    public void showProgressbar() {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Safe from any thread (timers call it) and after the activity has gone.
     */
    @Override
    public void dismissProgressbar() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroyed()) {
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showMessage(int resId) {
        showMessage(getStr(resId));
    }

    @Override
    public void showMessage(CustomException e) {
        showMessage(e != null && !TextUtils.isEmpty(e.getException()) ? e.getException() : getStr(R.string.failure_try_again));
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showNetworkMessage() {
        showSnackBar(getStr(R.string.no_internet));
    }
}
