/*
 * Connects CartBagFragment to its inflated layout: the constructor finds each required view by id
 * and stores it in the fragment's matching field, and it routes clicks on the place-order view to
 * onClickPlaceOrder. unbind reverses this by nulling those fields and removing the click listener,
 * so the fragment holds no views after its layout is gone.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class CartBagFragment_ViewBinding implements Unbinder {
  private CartBagFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View vPlaceOrder;

  @UiThread
  public CartBagFragment_ViewBinding(CartBagFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the stated type, so a
    // layout change that drops or retypes a view fails here, not later.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.tvLabelItems = Utils.findRequiredViewAsType(source, R.id.tvLabelItems, "field 'tvLabelItems'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.tvPriceBottom = Utils.findRequiredViewAsType(source, R.id.tvPriceBottom, "field 'tvPriceBottom'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.vContentLay = Utils.findRequiredViewAsType(source, R.id.vContentLay, "field 'vContentLay'", LinearLayout.class);
    target.tvTotalCartTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotalCartTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vPlaceOrder, "method 'onClickPlaceOrder'");
    vPlaceOrder = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap cannot start the order step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartBagFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of silently touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.tvLabelItems = null;
    target.tvItemCount = null;
    target.tvPriceBottom = null;
    target.tvTotalPrice = null;
    target.tvNoItems = null;
    target.priceLayout = null;
    target.swipeToRefresh = null;
    target.vContentLay = null;
    target.tvTotalCartTotal = null;

    // Removing the listener drops the view's reference to the fragment through target.
    vPlaceOrder.setOnClickListener(null);
    vPlaceOrder = null;
  }
}
