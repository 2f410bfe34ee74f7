/*
 * Binds ZoomImageActivity's image and progress bar fields and attaches a debounced click listener
 * to the close view that calls onClickClose. unbind releases those fields and that listener, and
 * may run only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;
import com.elvevio.utils.TouchImageView;

public class ZoomImageActivity_ViewBinding implements Unbinder {
    private ZoomImageActivity target;
    private View view7f12011c;

    @UiThread
    public ZoomImageActivity_ViewBinding(ZoomImageActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZoomImageActivity_ViewBinding(final ZoomImageActivity target, View source) {
        this.target = target;

        View view;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", TouchImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
        view7f12011c = view;
        // Debouncing ignores repeat taps that arrive before the listener re-enables itself, so a
        // quick double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoomImageActivity target = this.target;
        // A second call throws because the first call set target to null, before the view field
        // below could be touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.progressbar = null;

        view7f12011c.setOnClickListener(null);
        view7f12011c = null;
    }
}
