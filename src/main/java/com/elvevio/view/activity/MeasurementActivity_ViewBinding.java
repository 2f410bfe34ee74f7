/*
 * Binds MeasurementActivity's toolbar, its twelve measurement EditTexts and the finalise button
 * from the layout. The constructor fills the activity's fields and attaches a click listener to
 * btFinalise that calls onCLickFinalize. The button view is kept in view2131886379 so that unbind
 * can detach it. unbind nulls the activity's fields and is allowed to run once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class MeasurementActivity_ViewBinding implements Unbinder {
    private MeasurementActivity target;

    private View view2131886379;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * window.
     */
    @UiThread
    public MeasurementActivity_ViewBinding(MeasurementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeasurementActivity_ViewBinding(final MeasurementActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field etMone is bound to the id etMtOne, whose spelling differs from the other etM
        // ids. The error text names the field, so search the layout by the id when this lookup
        // fails.
        target.etMone = Utils.findRequiredViewAsType(source, R.id.etMtOne, "field 'etMone'", EditText.class);
        target.etMTwo = Utils.findRequiredViewAsType(source, R.id.etMTwo, "field 'etMTwo'", EditText.class);
        target.etMThree = Utils.findRequiredViewAsType(source, R.id.etMThree, "field 'etMThree'", EditText.class);
        target.etMFour = Utils.findRequiredViewAsType(source, R.id.etMFour, "field 'etMFour'", EditText.class);
        target.etMFive = Utils.findRequiredViewAsType(source, R.id.etMFive, "field 'etMFive'", EditText.class);
        target.etMSix = Utils.findRequiredViewAsType(source, R.id.etMSix, "field 'etMSix'", EditText.class);
        target.etMSeven = Utils.findRequiredViewAsType(source, R.id.etMSeven, "field 'etMSeven'", EditText.class);
        target.etMEight = Utils.findRequiredViewAsType(source, R.id.etMEight, "field 'etMEight'", EditText.class);
        target.etMNine = Utils.findRequiredViewAsType(source, R.id.etMNine, "field 'etMNine'", EditText.class);
        target.etMTen = Utils.findRequiredViewAsType(source, R.id.etMTen, "field 'etMTen'", EditText.class);
        target.etMEleven = Utils.findRequiredViewAsType(source, R.id.etMEleven, "field 'etMEleven'", EditText.class);
        target.etMTwelve = Utils.findRequiredViewAsType(source, R.id.etMTwelve, "field 'etMTwelve'", EditText.class);
        // btFinalise is bound only for its click, so the activity has no field for it;
        // view2131886379 is its only reference, used by unbind.
        view = Utils.findRequiredView(source, R.id.btFinalise, "method 'onCLickFinalize'");
        view2131886379 = view;
        // The debouncing listener drops repeat taps until the main thread re-enables clicks. It
        // captures the final parameter target, so it keeps calling the activity until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickFinalize();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasurementActivity target = this.target;
        // Clearing target before the rest of the teardown makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etMone = null;
        target.etMTwo = null;
        target.etMThree = null;
        target.etMFour = null;
        target.etMFive = null;
        target.etMSix = null;
        target.etMSeven = null;
        target.etMEight = null;
        target.etMNine = null;
        target.etMTen = null;
        target.etMEleven = null;
        target.etMTwelve = null;

        // The listener refers to the activity, so it is detached before the view reference is
        // dropped.
        view2131886379.setOnClickListener(null);
        view2131886379 = null;
    }
}
