/*
 * Binds StaticPagesDialogFragmentView's WebView and title text from the inflated view and wires
 * the close icon to onClickClose. unbind clears both fields, detaches the listener and throws if
 * the binding was already cleared.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class StaticPagesDialogFragmentView_ViewBinding implements Unbinder {
  private StaticPagesDialogFragmentView target;

  /**
   * Held only so unbind can detach the close listener.
   */
  private View ivClose;

  @UiThread
  public StaticPagesDialogFragmentView_ViewBinding(final StaticPagesDialogFragmentView target,
      View source) {
    this.target = target;

    View view;
    target.webFaq = Utils.findRequiredViewAsType(source, R.id.webFaq, "field 'webFaq'", WebView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tvFaq, "field 'tvFaq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    ivClose = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so
    // onClickClose is not called repeatedly by rapid taps.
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
    StaticPagesDialogFragmentView target = this.target;
    // Reading target and then nulling it first makes a second unbind call throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webFaq = null;
    target.tvFaq = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
