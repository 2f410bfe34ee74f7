/*
 * Binds SelectAddressBottomSheetFragment's address list and title from the inflated view and wires
 * the close icon to onClickClose through a debouncing listener. unbind clears the fields, detaches
 * the listener and fails if it is called a second time.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class SelectAddressBottomSheetFragment_ViewBinding implements Unbinder {
  private SelectAddressBottomSheetFragment target;

  /**
   * Held only so unbind can remove the close listener.
   */
  private View ivClose;

  @UiThread
  public SelectAddressBottomSheetFragment_ViewBinding(
      final SelectAddressBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress,
        "field 'rvAddress'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle,
        "field 'tvTitle'", TextView.class);
    // Throws if the layout has no ivClose, and the message names onClickClose.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    ivClose = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so rapid taps do
    // not call onClickClose repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
    target.tvTitle = null;

    // Removing the listener drops the listener's reference to the fragment along with the view.
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
