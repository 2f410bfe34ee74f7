/*
 * Binds OpenOrderFragment's list, swipe-refresh layout and empty-list label from the inflated view
 * into its fields and clears them again in unbind. No click handlers are bound here.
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

public class OpenOrderFragment_ViewBinding implements Unbinder {
  private OpenOrderFragment target;

  @UiThread
  public OpenOrderFragment_ViewBinding(OpenOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.rvOpenOrders = Utils.findRequiredViewAsType(source, R.id.rvOpenOrders, "field 'rvOpenOrders'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.vTextViewListEmpty = Utils.findRequiredViewAsType(source, R.id.txt_label_list_empty, "field 'vTextViewListEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOrderFragment target = this.target;
    // unbind may run once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOpenOrders = null;
    target.pullToRefresh = null;
    target.vTextViewListEmpty = null;
  }
}
