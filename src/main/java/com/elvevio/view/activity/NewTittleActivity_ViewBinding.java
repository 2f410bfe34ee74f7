/*
 * Connects NewTittleActivity's annotated view fields and click handlers to the views of a layout.
 * The constructor looks up each view by id, type-checks it and assigns it to the activity. For the
 * three clickable views it keeps a reference and attaches a debouncing listener that forwards to
 * the matching activity method. unbind reverses all of this and may run only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class NewTittleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private NewTittleActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View vCartView;

  private View tvToolbarTitleView;

  private View vNotifyView;

  @UiThread
  public NewTittleActivity_ViewBinding(NewTittleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTittleActivity_ViewBinding(final NewTittleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type; the quoted description
    // names the field in that error.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    // vCart is both a bound field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    vCartView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a double tap does not start CartActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    vNotifyView = view;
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
    NewTittleActivity target = this.target;
    // Calling unbind a second time fails here instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.toolbar = null;
    target.tvCart = null;
    target.vCart = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // on to it after unbind.
    vCartView.setOnClickListener(null);
    vCartView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    vNotifyView.setOnClickListener(null);
    vNotifyView = null;
  }
}
