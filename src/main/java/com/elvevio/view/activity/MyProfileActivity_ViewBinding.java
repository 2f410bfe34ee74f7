/*
 * Connects MyProfileActivity's bound fields and click methods to views in the profile layout. The
 * constructor finds each required view, stores it in the matching activity field, and wraps each
 * click method in a DebouncingOnClickListener, which is meant to stop rapid repeat taps from
 * firing twice. unbind clears both the activity fields and the listeners held here.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyProfileActivity target;

  /**
   * Each of the seven view fields keeps a clicked view so unbind can remove its listener.
   */
  private View view2131886819;

  private View view2131886823;

  private View view2131886737;

  private View view2131886738;

  private View view2131886736;

  private View view2131886739;

  private View view2131886820;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // The decor view is the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The toolbar title is both a field and a click target, so it is found once, cast to TextView
    // and stored for both uses.
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle' and method 'onClicktvTitle'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view2131886819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    view2131886823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    // The field vTextViewChangePassword is bound to the view with id tvChangePass, which is also
    // the change-password click target.
    view = Utils.findRequiredView(source, R.id.tvChangePass, "field 'vTextViewChangePassword' and method 'onClickChangePass'");
    target.vTextViewChangePassword = Utils.castView(view, R.id.tvChangePass, "field 'vTextViewChangePassword'", TextView.class);
    view2131886737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePass();
      }
    });
    // The notification switch is bound as a field only; no listener is attached here.
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.swNotification, "field 'swNotification'", SwitchCompat.class);
    // tvDAdd, tvSettings, tvLanguage and vNotify have no activity field and are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tvDAdd, "method 'onClickChangeAdd'");
    view2131886738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'onCLickSettings'");
    view2131886736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLanguage, "method 'onClickLanguage'");
    view2131886739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    view2131886820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second unbind throws instead of failing on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure later in unbind still marks the
    // bindings as cleared.
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvUserName = null;
    target.tvEmail = null;
    target.tvNumber = null;
    target.vCart = null;
    target.tvCart = null;
    target.vTextViewChangePassword = null;
    target.swNotification = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131886819.setOnClickListener(null);
    view2131886819 = null;
    view2131886823.setOnClickListener(null);
    view2131886823 = null;
    view2131886737.setOnClickListener(null);
    view2131886737 = null;
    view2131886738.setOnClickListener(null);
    view2131886738 = null;
    view2131886736.setOnClickListener(null);
    view2131886736 = null;
    view2131886739.setOnClickListener(null);
    view2131886739 = null;
    view2131886820.setOnClickListener(null);
    view2131886820 = null;
  }
}
