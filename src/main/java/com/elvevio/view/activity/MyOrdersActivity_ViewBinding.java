/*
 * Connects MyOrdersActivity's bound fields and click methods to views in its layout. The
 * constructor finds each required view, stores it in the matching activity field, and wraps each
 * click method in a DebouncingOnClickListener; unbind clears the fields and listeners. Clicked
 * views are kept in fields of this class so that unbind can reach them again.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyOrdersActivity target;

  /**
   * Each of the four view fields keeps a clicked view so unbind can remove its listener.
   */
  private View view2131886823;

  private View view2131886819;

  private View view2131886820;

  private View view2131886327;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // The decor view is the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    // vCart is both a field and a click target, so it is found once, cast to RelativeLayout and
    // stored for both uses.
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    view2131886823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.tvFilterText = Utils.findRequiredViewAsType(source, R.id.tvFilterText, "field 'tvFilterText'", TextView.class);
    // The toolbar title has no field in the activity and is only kept here for its click.
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    view2131886819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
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
    view = Utils.findRequiredView(source, R.id.vFilterOrders, "method 'onClickFilter'");
    view2131886327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind throws instead of failing on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCart = null;
    target.vCart = null;
    target.tvFilterText = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131886823.setOnClickListener(null);
    view2131886823 = null;
    view2131886819.setOnClickListener(null);
    view2131886819 = null;
    view2131886820.setOnClickListener(null);
    view2131886820 = null;
    view2131886327.setOnClickListener(null);
    view2131886327 = null;
  }
}
