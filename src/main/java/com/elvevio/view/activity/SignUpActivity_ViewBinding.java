/*
 * Wires the sign-up screen's views into a SignUpActivity. The constructor looks up each required
 * view under a root view, stores most of them in the activity's fields, and attaches focus, text
 * and click listeners that call back into the activity. The views that carry listeners, and the
 * three text watchers, are kept in this object's fields so that unbind can detach exactly those
 * listeners later. Construction must happen after the activity's layout is inflated, and unbind
 * may be called only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which uses this to reject a second call.
     */
    private SignUpActivity target;
    private View view7f120123;
    private View view7f12020d;
    /**
     * Kept so that unbind can pass this same watcher instance to removeTextChangedListener; the
     * other two watcher fields serve the same role.
     */
    private TextWatcher view7f12020dTextWatcher;
    private View view7f1202d2;
    private TextWatcher view7f1202d2TextWatcher;
    private View view7f1202c5;
    private TextWatcher view7f1202c5TextWatcher;
    private View view7f12019e;
    private View view7f12020e;
    private View view7f1202d5;
    private View view7f1202d6;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if no view with this id exists under source or if the view
        // is not an EditText, so a layout missing any bound view fails here, at construction.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etFamName, "field 'etFamName' and method 'onfocusFam'");
        target.etFamName = Utils.castView(view, R.id.etFamName, "field 'etFamName'", EditText.class);
        view7f120123 = view;
        // The focus flag is ignored, so onfocusFam runs both when the field gains focus and when
        // it loses it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onfocusFam();
            }
        });
        view = Utils.findRequiredView(source, R.id.etMail, "field 'etMail', method 'onfocusEmail', and method 'onEmailChanged'");
        target.etMail = Utils.castView(view, R.id.etMail, "field 'etMail'", EditText.class);
        view7f12020d = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onfocusEmail();
            }
        });
        // Only onTextChanged forwards, so onEmailChanged runs once per text change; the other two
        // callbacks do nothing.
        view7f12020dTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f12020dTextWatcher);
        // The password and confirm-password fields are wired the same way as the mail field: a
        // focus callback plus a watcher that forwards only onTextChanged.
        view = Utils.findRequiredView(source, R.id.etPass, "field 'etPass', method 'onfocusPass', and method 'onPassChanged'");
        target.etPass = Utils.castView(view, R.id.etPass, "field 'etPass'", EditText.class);
        view7f1202d2 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onfocusPass();
            }
        });
        view7f1202d2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPassChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f1202d2TextWatcher);
        view = Utils.findRequiredView(source, R.id.etConfirmPass, "field 'etConfirmPass', method 'onfocusConfPass', and method 'onConfPass'");
        target.etConfirmPass = Utils.castView(view, R.id.etConfirmPass, "field 'etConfirmPass'", EditText.class);
        view7f1202c5 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onfocusConfPass();
            }
        });
        view7f1202c5TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onConfPass();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f1202c5TextWatcher);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f12019e = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables
        // itself on the main thread, so a rapid double tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // These layout wrappers get no listeners, so unbind only clears the activity's fields for
        // them.
        target.lName = Utils.findRequiredViewAsType(source, R.id.lName, "field 'lName'", TextInputLayout.class);
        target.lFamName = Utils.findRequiredViewAsType(source, R.id.lFamName, "field 'lFamName'", TextInputLayout.class);
        target.lEmail = Utils.findRequiredViewAsType(source, R.id.lEmail, "field 'lEmail'", TextInputLayout.class);
        target.lPass = Utils.findRequiredViewAsType(source, R.id.lPass, "field 'lPass'", TextInputLayout.class);
        target.lConfPass = Utils.findRequiredViewAsType(source, R.id.lConfPass, "field 'lConfPass'", TextInputLayout.class);
        // This button is bound only for its click method; the view is kept here for unbind but is
        // never stored on the activity.
        view = Utils.findRequiredView(source, R.id.btSignup, "method 'onClickSignUp'");
        view7f12020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTermsAndService, "method 'onClickTermsAndService'");
        view7f1202d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTermsAndService();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClickPrivacyPolicy'");
        view7f1202d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacyPolicy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which marks this binding as used for the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views; the listeners set on
        // those views are detached separately below.
        target.etUserName = null;
        target.etFamName = null;
        target.etMail = null;
        target.etPass = null;
        target.etConfirmPass = null;
        target.ivBack = null;
        target.lName = null;
        target.lFamName = null;
        target.lEmail = null;
        target.lPass = null;
        target.lConfPass = null;

        view7f120123.setOnFocusChangeListener(null);
        view7f120123 = null;
        // The watcher is removed while its field still holds the instance; nulling the field first
        // would pass null and leave the watcher attached.
        view7f12020d.setOnFocusChangeListener(null);
        ((TextView) view7f12020d).removeTextChangedListener(view7f12020dTextWatcher);
        view7f12020dTextWatcher = null;
        view7f12020d = null;
        view7f1202d2.setOnFocusChangeListener(null);
        ((TextView) view7f1202d2).removeTextChangedListener(view7f1202d2TextWatcher);
        view7f1202d2TextWatcher = null;
        view7f1202d2 = null;
        view7f1202c5.setOnFocusChangeListener(null);
        ((TextView) view7f1202c5).removeTextChangedListener(view7f1202c5TextWatcher);
        view7f1202c5TextWatcher = null;
        view7f1202c5 = null;
        // Clearing the click listener stops the view from referencing the anonymous listener,
        // which holds the activity.
        view7f12019e.setOnClickListener(null);
        view7f12019e = null;
        view7f12020e.setOnClickListener(null);
        view7f12020e = null;
        view7f1202d5.setOnClickListener(null);
        view7f1202d5 = null;
        view7f1202d6.setOnClickListener(null);
        view7f1202d6 = null;
    }
}
