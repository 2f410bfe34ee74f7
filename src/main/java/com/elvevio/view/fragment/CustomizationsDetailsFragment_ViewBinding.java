/*
 * Binds the customisation dialog's two section titles and two row containers into
 * CustomizationsDetailsFragment. It also attaches the close handler to the close icon. unbind
 * clears the fields and detaches the listener, and it may run only once per instance.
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

public class CustomizationsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are cleared.
   */
  private CustomizationsDetailsFragment target;

  /**
   * The close icon is kept only so unbind can remove its listener.
   */
  private View view2131886364;

  @UiThread
  public CustomizationsDetailsFragment_ViewBinding(final CustomizationsDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw an exception that names the field.
    target.tvCustomMesTitile = Utils.findRequiredViewAsType(source, R.id.tvCustomMesTitile, "field 'tvCustomMesTitile'", TextView.class);
    target.tvCustomisationTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomisationTitle, "field 'tvCustomisationTitle'", TextView.class);
    target.customisationGroupLay = Utils.findRequiredViewAsType(source, R.id.customisationGroupLay, "field 'customisationGroupLay'", LinearLayout.class);
    target.customMesGroupLay = Utils.findRequiredViewAsType(source, R.id.customMesGroupLay, "field 'customMesGroupLay'", LinearLayout.class);
    // Only a click target is bound here, so the fragment holds no field for the close icon.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCLickClose'");
    view2131886364 = view;
    // The debouncing listener ignores rapid repeat taps, so dismiss is called once per tap burst.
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
    CustomizationsDetailsFragment target = this.target;
    // A repeated unbind throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomMesTitile = null;
    target.tvCustomisationTitle = null;
    target.customisationGroupLay = null;
    target.customMesGroupLay = null;

    // Detaching the listener stops the icon from holding a listener that captures the fragment.
    view2131886364.setOnClickListener(null);
    view2131886364 = null;
  }
}
