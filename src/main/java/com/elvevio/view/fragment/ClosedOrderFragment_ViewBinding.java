/*
 * Binds ClosedOrderFragment's list, swipe-refresh container and empty-state label from its layout
 * into its fields. unbind clears those fields, and it may run only once per instance.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ClosedOrderFragment_ViewBinding implements Unbinder {
  private ClosedOrderFragment target;

  @UiThread
  public ClosedOrderFragment_ViewBinding(ClosedOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails binding with an
    // exception that names the field.
    target.rvClosedOrders = Utils.findRequiredViewAsType(source, R.id.rvClosedOrders, "field 'rvClosedOrders'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.vTextViewListEmpty = Utils.findRequiredViewAsType(source, R.id.txt_label_list_empty, "field 'vTextViewListEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedOrderFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClosedOrders = null;
    target.pullToRefresh = null;
    target.vTextViewListEmpty = null;
  }
}
