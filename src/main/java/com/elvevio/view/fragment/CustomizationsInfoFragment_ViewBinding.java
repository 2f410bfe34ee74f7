/*
 * Connects a CustomizationsInfoFragment to its inflated layout. The constructor looks up two
 * TextViews and a LinearLayout by id, stores them in the fragment's fields, and wires the close
 * icon to the fragment's onCLickClose. unbind reverses all of this and may run only once per
 * binding.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class CustomizationsInfoFragment_ViewBinding implements Unbinder {
  private CustomizationsInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the close icon.
   */
  private View ivClose;

  @UiThread
  public CustomizationsInfoFragment_ViewBinding(final CustomizationsInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCustomMesTitile = Utils.findRequiredViewAsType(source, R.id.tvCustomMesTitile,
        "field 'tvCustomMesTitile'", TextView.class);
    target.tvCustomisationTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomisationTitle,
        "field 'tvCustomisationTitle'", TextView.class);
    target.customisationGroupLay = Utils.findRequiredViewAsType(source, R.id.customisationGroupLay,
        "field 'customisationGroupLay'", LinearLayout.class);
    // Throws if the layout has no view with this id; the quoted description names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCLickClose'");
    ivClose = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // quick double tap does not call onCLickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizationsInfoFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomMesTitile = null;
    target.tvCustomisationTitle = null;
    target.customisationGroupLay = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
