/*
 * Connects LoginActivity's fields and click handlers to the views in its layout, and later undoes
 * those links. The constructor looks up each view by id. It stores three of them in the activity's
 * fields and attaches click listeners to four others, each calling one activity method. The views
 * that got listeners are also kept in this object's own fields so that unbind can detach them.
 * unbind may run only once; after it the activity's view fields are null.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.elvevio.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131886698;
    private View view2131886699;
    private View view2131886702;
    private View view2131886697;

    /**
     * Searches from the window's decor view, so an id anywhere in the activity's window can be
     * found.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
        // layout missing one of these views fails here rather than later as a null field.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
        view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClickForgotPassword'");
        view2131886697 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls onClickForgotPassword once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btLogin, "method 'onClickLogin'");
        view2131886698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tVSignUp, "method 'onClickSignup'");
        view2131886702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSignup();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_facebook_login, "method 'onClickFacebookLogin'");
        view2131886699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebookLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Because target is cleared first, a second call fails at this check instead of calling
        // setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etPassword = null;
        target.login_button = null;

        // Each listener refers to the activity, so it is removed from the kept view before the
        // reference is dropped.
        view2131886697.setOnClickListener(null);
        view2131886697 = null;
        view2131886698.setOnClickListener(null);
        view2131886698 = null;
        view2131886702.setOnClickListener(null);
        view2131886702 = null;
        view2131886699.setOnClickListener(null);
        view2131886699 = null;
    }
}
