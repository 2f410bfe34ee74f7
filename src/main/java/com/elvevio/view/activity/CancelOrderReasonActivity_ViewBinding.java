/*
 * Fills the six view fields of CancelOrderReasonActivity from its layout and sends the back and
 * submit clicks to onClickBack and onClickSubmit. The constructor must run before the activity
 * uses any bound field, and unbind may run at most once, after which the fields are null again.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class CancelOrderReasonActivity_ViewBinding implements Unbinder {
    private CancelOrderReasonActivity target;

    /**
     * These two views carry click listeners. They are kept so unbind can detach them.
     */
    private View cancelOrderBackView;

    private View cancelOrderReasonSubmitView;

    @UiThread
    public CancelOrderReasonActivity_ViewBinding(CancelOrderReasonActivity target) {
        // The single-argument form searches the window's decor view, so the activity's content
        // view must already be set, as BaseActivity.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelOrderReasonActivity_ViewBinding(final CancelOrderReasonActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view has another type; the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cancelOrderReason, "field 'mRecyclerView'", RecyclerView.class);
        target.mLinearLayoutOtherComments = Utils.findRequiredViewAsType(source, R.id.cancelOtherCommentsLayout, "field 'mLinearLayoutOtherComments'", LinearLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.cancelNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.cancelProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewProductId = Utils.findRequiredViewAsType(source, R.id.cancelProductOrderId, "field 'mTextViewProductId'", TextView.class);
        target.mEditTextComments = Utils.findRequiredViewAsType(source, R.id.cancelOrderComments, "field 'mEditTextComments'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancelOrderBack, "method 'onClickBack'");
        cancelOrderBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelOrderReasonSubmit, "method 'onClickSubmit'");
        cancelOrderReasonSubmitView = view;
        // Debouncing drops a second click that arrives before the first one is reset on the next
        // frame, so a quick double tap sends the cancel request once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CancelOrderReasonActivity target = this.target;
        // A second unbind fails here; BaseActivity calls it once, from onDestroy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's bound fields are null, so nothing may use them after
        // onDestroy.
        target.mRecyclerView = null;
        target.mLinearLayoutOtherComments = null;
        target.mNestedScrollView = null;
        target.mTextViewProductName = null;
        target.mTextViewProductId = null;
        target.mEditTextComments = null;

        cancelOrderBackView.setOnClickListener(null);
        cancelOrderBackView = null;
        cancelOrderReasonSubmitView.setOnClickListener(null);
        cancelOrderReasonSubmitView = null;
    }
}
