/*
 * Connects the reset-password layout to its activity: the constructor finds six required views and
 * assigns them to the activity's fields, then attaches a click listener to the update button that
 * calls onClickUpdatePass. unbind reverses this once, clearing the fields and removing the
 * listener, and a second call throws.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btUpdatePassView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another type, makes this lookup throw
    // with the field's name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vNotify = Utils.findRequiredViewAsType(source, R.id.vNotify, "field 'vNotify'", RelativeLayout.class);
    target.vCart = Utils.findRequiredViewAsType(source, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.etNewpass = Utils.findRequiredViewAsType(source, R.id.etNewpass, "field 'etNewpass'", EditText.class);
    target.etConfirmPass = Utils.findRequiredViewAsType(source, R.id.etConfirmPass, "field 'etConfirmPass'", EditText.class);
    // The button is not stored in the activity; only this binding keeps it, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btUpdatePass, "method 'onClickUpdatePass'");
    btUpdatePassView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so
    // validation and navigation run once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdatePass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vNotify = null;
    target.vCart = null;
    target.tvToolbarTitle = null;
    target.etNewpass = null;
    target.etConfirmPass = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    btUpdatePassView.setOnClickListener(null);
    btUpdatePassView = null;
  }
}
