/*
 * Connects SettingsActivity's annotated fields to the views in its layout and sends taps on the
 * done button, the edit icon and the close icon to the activity's click methods. The constructor
 * looks up each view, failing if a required id is absent, and keeps the three clickable views so
 * that unbind can detach their listeners. unbind clears every bound field and listener and may run
 * only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private SettingsActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131886367;
    private View view2131886365;
    private View view2131886364;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method, so a missing or wrongly typed view fails
        // with a message saying what needed it.
        view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'onClickDone'");
        target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
        view2131886367 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap normally calls onClickDone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDone();
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etFamName = Utils.findRequiredViewAsType(source, R.id.etFamName, "field 'etFamName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivEditOrDone, "field 'ivEditOrDone' and method 'onCLickEditOrDone'");
        target.ivEditOrDone = Utils.castView(view, R.id.ivEditOrDone, "field 'ivEditOrDone'", ImageView.class);
        view2131886365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickEditOrDone();
            }
        });
        target.spinnerLanguage = Utils.findRequiredViewAsType(source, R.id.spnr_language, "field 'spinnerLanguage'", Spinner.class);
        // The close icon has no field, only a click method, so it is looked up and kept just for
        // its listener.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
        view2131886364 = view;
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
        SettingsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btDone = null;
        target.etName = null;
        target.etFamName = null;
        target.etEmail = null;
        target.etPhone = null;
        target.ivEditOrDone = null;
        target.spinnerLanguage = null;

        // Listeners are detached so the views no longer refer back to the activity.
        view2131886367.setOnClickListener(null);
        view2131886367 = null;
        view2131886365.setOnClickListener(null);
        view2131886365 = null;
        view2131886364.setOnClickListener(null);
        view2131886364 = null;
    }
}
