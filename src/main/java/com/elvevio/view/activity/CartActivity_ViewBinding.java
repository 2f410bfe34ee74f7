/*
 * Wires CartActivity's annotated fields to views found by id under a source view. It also routes
 * clicks on the notify area and toolbar title to onClickNotify and onClickTitle. The constructor
 * must run after the layout is in place, since every lookup is required. unbind later clears each
 * field and detaches both listeners, and may be called only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Holds the notify view so unbind can remove its click listener; view2131886819 does the same
   * for the toolbar title.
   */
  private View view2131886820;

  private View view2131886819;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type, naming the quoted field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCartBg = Utils.findRequiredViewAsType(source, R.id.ivCartBg, "field 'ivCartBg'", ImageView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvBag = Utils.findRequiredViewAsType(source, R.id.tvBag, "field 'tvBag'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.vContainer = Utils.findRequiredViewAsType(source, R.id.vContainer, "field 'vContainer'", FrameLayout.class);
    target.vCart = Utils.findRequiredViewAsType(source, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.vProgressBarLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'vProgressBarLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    view2131886820 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClickTitle'");
    view2131886819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivCartBg = null;
    target.tvNotify = null;
    target.tvCart = null;
    target.tvBag = null;
    target.tvAddress = null;
    target.tvPay = null;
    target.vContainer = null;
    target.vCart = null;
    target.tvLoading = null;
    target.vProgressBarLoading = null;

    view2131886820.setOnClickListener(null);
    view2131886820 = null;
    view2131886819.setOnClickListener(null);
    view2131886819 = null;
  }
}
