/*
 * Wires the change-delivery-address screen's views into the activity's fields and sends clicks on
 * the notify, cart and add-address views to the activity's handlers. The constructor looks up
 * every view under one root view, and a lookup fails if its id is missing or has the wrong type.
 * It also keeps the three clicked views in its own fields so that unbind can later detach their
 * listeners. unbind clears the activity's view fields and those listeners, so the views stop
 * calling back into the activity, and it throws if called a second time.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ChangeDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared.
   */
  private ChangeDeliveryAddressActivity target;

  /**
   * The clicked views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View vNotifyView;

  private View vCartView;

  private View btAddNewAddressView;

  @UiThread
  public ChangeDeliveryAddressActivity_ViewBinding(ChangeDeliveryAddressActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDeliveryAddressActivity_ViewBinding(final ChangeDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivChangeDAddress = Utils.findRequiredViewAsType(source, R.id.ivChangeDAddress, "field 'ivChangeDAddress'", ImageView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.vNotify, "field 'vNotify' and method 'onClickNotify'");
    target.vNotify = Utils.castView(view, R.id.vNotify, "field 'vNotify'", RelativeLayout.class);
    vNotifyView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClickNotify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    vCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btAddNewAddress, "field 'btAddNewAddress' and method 'onClickAddNewAddress'");
    target.btAddNewAddress = Utils.castView(view, R.id.btAddNewAddress, "field 'btAddNewAddress'", Button.class);
    btAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewAddress();
      }
    });
    // These views get no listeners, so unbind only nulls their fields.
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tvNoAddress, "field 'tvNoAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDeliveryAddressActivity target = this.target;
    // The check and the nulling that follows make a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeDAddress = null;
    target.rvAddress = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.vNotify = null;
    target.vCart = null;
    target.btAddNewAddress = null;
    target.tvCart = null;
    target.swipeToRefresh = null;
    target.tvNoAddress = null;

    // The saved view references are used here because the matching target fields were nulled
    // above.
    vNotifyView.setOnClickListener(null);
    vNotifyView = null;
    vCartView.setOnClickListener(null);
    vCartView = null;
    btAddNewAddressView.setOnClickListener(null);
    btAddNewAddressView = null;
  }
}
