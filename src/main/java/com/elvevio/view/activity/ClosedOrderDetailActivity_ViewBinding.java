/*
 * Binds ClosedOrderDetailActivity's view fields to the views in its layout and wires its two click
 * handlers, then undoes both on unbind. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it on the activity. The return button and the cart
 * layout also get debounced listeners that call onClickReturn and onClickCart. unbind may run only
 * once: it clears the activity reference, nulls every bound field and removes both listeners.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ClosedOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private ClosedOrderDetailActivity target;

  /**
   * Kept so unbind can detach the return button's click listener.
   */
  private View viewBtReturnOrder;

  /**
   * Kept so unbind can detach the cart layout's click listener.
   */
  private View viewVCart;

  @UiThread
  public ClosedOrderDetailActivity_ViewBinding(ClosedOrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClosedOrderDetailActivity_ViewBinding(final ClosedOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required. The description string names the field in the error raised when the
    // id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDelDate = Utils.findRequiredViewAsType(source, R.id.tvDelDate, "field 'tvDelDate'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tvWidth, "field 'tvWidth'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvLabelDescription = Utils.findRequiredViewAsType(source, R.id.txt_label_description, "field 'tvLabelDescription'", TextView.class);
    target.rvCustomisation = Utils.findRequiredViewAsType(source, R.id.rvCustomisation, "field 'rvCustomisation'", RecyclerView.class);
    target.rvCustomMeasurement = Utils.findRequiredViewAsType(source, R.id.rvCustomMeasurement, "field 'rvCustomMeasurement'", RecyclerView.class);
    // The return button is fetched as a plain View first so the same reference can take the
    // listener and be kept for unbind. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.btReturnOrder, "field 'btReturnOrder' and method 'onClickReturn'");
    target.btReturnOrder = Utils.castView(view, R.id.btReturnOrder, "field 'btReturnOrder'", Button.class);
    viewBtReturnOrder = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not open the return screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturn();
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusBottom = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusBottom, "field 'tvOrderStatusBottom'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvCustomisation = Utils.findRequiredViewAsType(source, R.id.tvCustomisation, "field 'tvCustomisation'", TextView.class);
    target.tvCustomMesurement = Utils.findRequiredViewAsType(source, R.id.tvCustomMesurement, "field 'tvCustomMesurement'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    viewVCart = view;
    // The cart layout gets the same debounced wiring, calling onClickCart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tvStreet, "field 'tvStreet'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedOrderDetailActivity target = this.target;
    // A second unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.tvDelDate = null;
    target.ivProductImage = null;
    target.progressBar = null;
    target.tvProductPrice = null;
    target.tvProductName = null;
    target.tvOrderId = null;
    target.tvOrderDate = null;
    target.tvQty = null;
    target.tvSize = null;
    target.tvWidth = null;
    target.llDescription = null;
    target.tvDescription = null;
    target.tvLabelDescription = null;
    target.rvCustomisation = null;
    target.rvCustomMeasurement = null;
    target.btReturnOrder = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusBottom = null;
    target.tvColor = null;
    target.tvCustomisation = null;
    target.tvCustomMesurement = null;
    target.tvCart = null;
    target.vCart = null;
    target.tvName = null;
    target.tvBuildingName = null;
    target.tvAddress = null;
    target.tvStreet = null;
    target.tvPhone = null;

    // The listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes. The stored views are then dropped.
    viewBtReturnOrder.setOnClickListener(null);
    viewBtReturnOrder = null;
    viewVCart.setOnClickListener(null);
    viewVCart = null;
  }
}
