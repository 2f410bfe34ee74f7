/*
 * Assigns the activity's WebView field by id, throwing if the view is missing or is not a WebView,
 * and clears that field on unbind. A second unbind throws because target is nulled first.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevio.R;

public class SaferPayRedirectActivity_ViewBinding implements Unbinder {
  private SaferPayRedirectActivity target;

  @UiThread
  public SaferPayRedirectActivity_ViewBinding(SaferPayRedirectActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaferPayRedirectActivity_ViewBinding(SaferPayRedirectActivity target, View source) {
    this.target = target;

    target.webViewSaferPay = Utils.findRequiredViewAsType(source, R.id.webViewSaferPay, "field 'webViewSaferPay'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaferPayRedirectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewSaferPay = null;
  }
}
