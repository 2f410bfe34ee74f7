/*
 * Connects the views of an order-detail screen to fields on OpenOrderDetailActivity and sends
 * clicks on four of those views to the activity's handlers; unbind later undoes all of it. The
 * activity-only constructor passes the window's decor view to the main constructor as the search
 * root. The main constructor looks up every view by id and assigns it to the activity. Only views
 * that receive a click listener are also kept here, so unbind can detach those listeners.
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

public class OpenOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private OpenOrderDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; vNotify and
   * tvToolbarTitle have no field on the activity, so these references are the only handle to them.
   */
  private View btCancelOrderView;

  private View vCartView;

  private View vNotifyView;

  private View tvToolbarTitleView;

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(OpenOrderDetailActivity target) {
    // The decor view is the root of the whole window, so the ids are searched across the full
    // layout. The content view must already be set, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(final OpenOrderDetailActivity target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that needs a separate lookup and cast step.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // The quoted description goes into the exception raised when the id is absent or the view has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvArrivingOn = Utils.findRequiredViewAsType(source, R.id.tvArrivingOn, "field 'tvArrivingOn'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tvOrderDetails, "field 'tvOrderDetails'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tvWidth, "field 'tvWidth'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvLabelDescription = Utils.findRequiredViewAsType(source, R.id.txt_label_description, "field 'tvLabelDescription'", TextView.class);
    target.rvCustomisation = Utils.findRequiredViewAsType(source, R.id.rvCustomisation, "field 'rvCustomisation'", RecyclerView.class);
    target.rvCustomMeasurement = Utils.findRequiredViewAsType(source, R.id.rvCustomMeasurement, "field 'rvCustomMeasurement'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // Clickable views are found once, cast into the activity field, and kept here as raw views.
    // The description names both the field and the handler, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.btCancelOrder, "field 'btCancelOrder' and method 'onClickCancelOrder'");
    target.btCancelOrder = Utils.castView(view, R.id.btCancelOrder, "field 'btCancelOrder'", Button.class);
    btCancelOrderView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps does not call
    // onClickCancelOrder several times. The final target parameter is captured for the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelOrder();
      }
    });
    // This is found and cast in two steps but gets no listener, so the result is the same as a
    // single findRequiredViewAsType call.
    view = Utils.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = Utils.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvCustomisation = Utils.findRequiredViewAsType(source, R.id.tvCustomisation, "field 'tvCustomisation'", TextView.class);
    target.tvCustomMeasurement = Utils.findRequiredViewAsType(source, R.id.tvCustomMeasurement, "field 'tvCustomMeasurement'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    vCartView = view;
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
    // vNotify is bound only for its click, so the activity has no field for it and the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    vNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOrderDetailActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind is rejected even if
    // a step below throws.
    this.target = null;

    // Nulling each view field drops the activity's references to the layout's views once bindings
    // end.
    target.toolbar = null;
    target.tvArrivingOn = null;
    target.ivProductImage = null;
    target.tvProductPrice = null;
    target.tvProductName = null;
    target.tvOrderId = null;
    target.tvOrderDetails = null;
    target.tvOrderDate = null;
    target.tvQty = null;
    target.tvSize = null;
    target.tvWidth = null;
    target.llDescription = null;
    target.tvDescription = null;
    target.tvLabelDescription = null;
    target.rvCustomisation = null;
    target.rvCustomMeasurement = null;
    target.progress_bar = null;
    target.btCancelOrder = null;
    target.tvOrderStatus = null;
    target.tvCustomisation = null;
    target.tvCustomMeasurement = null;
    target.tvColor = null;
    target.tvCart = null;
    target.vCart = null;
    target.tvName = null;
    target.tvBuildingName = null;
    target.tvAddress = null;
    target.tvStreet = null;
    target.tvPhone = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable. Nulling the stored views then releases them from this binder too.
    btCancelOrderView.setOnClickListener(null);
    btCancelOrderView = null;
    vCartView.setOnClickListener(null);
    vCartView = null;
    vNotifyView.setOnClickListener(null);
    vNotifyView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
  }
}
