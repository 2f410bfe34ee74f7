/*
 * Binds DesignLabSelectActivity's seven view fields by id, and routes taps on the cart,
 * notification and toolbar-title views to the activity's handlers. Those three clickable views
 * have no activity field, so they are kept here for unbind. unbind clears the fields and listeners
 * once and throws if called again.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class DesignLabSelectActivity_ViewBinding implements Unbinder {
  private DesignLabSelectActivity target;

  private View viewCart;

  private View viewNotify;

  private View viewTitle;

  @UiThread
  public DesignLabSelectActivity_ViewBinding(DesignLabSelectActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignLabSelectActivity_ViewBinding(final DesignLabSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type, so binding fails as a whole on a mismatched layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDesignLab = Utils.findRequiredViewAsType(source, R.id.rvDesignLab, "field 'rvDesignLab'", RecyclerView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tvSeason, "field 'tvSeason'", TextView.class);
    target.tvDesignLab = Utils.findRequiredViewAsType(source, R.id.tvDesignLab, "field 'tvDesignLab'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.vCart, "method 'onClickCart'");
    viewCart = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // double tap opens the cart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    viewNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignLabSelectActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDesignLab = null;
    target.tvGender = null;
    target.tvSeason = null;
    target.tvDesignLab = null;
    target.tvCart = null;
    target.swipeToRefresh = null;

    // Dropping the listeners releases the activity they capture.
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
