/*
 * Connects CartAddressFragment's annotated fields and click handlers to the views under a given
 * root view, and undoes that on unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and fails if the id or the type does not match. It attaches debouncing
 * click listeners that call the fragment's four handlers, and keeps those four views in fields so
 * unbind can detach their listeners. unbind works only once: a second call throws.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

/**
 * Class Cart Address Fragment View Binding
 */
public class CartAddressFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value shows the bindings are already gone.
   */
  private CartAddressFragment target;

  /**
   * The change-delivery-address view, kept so unbind can remove its listener.
   */
  private View view2131886385;

  /**
   * The change-billing-address view, kept for the same reason.
   */
  private View view2131886394;

  /**
   * The checkout button view; it has no fragment field, only a listener.
   */
  private View view2131886383;

  /**
   * The add-address view; it too only carries a listener.
   */
  private View view2131886381;

  @UiThread
  public CartAddressFragment_ViewBinding(final CartAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing from the layout or the
    // view has a different type, so a layout change surfaces here rather than later as a null
    // field.
    target.vAddressLayout = Utils.findRequiredViewAsType(source, R.id.vAddressLayout, "field 'vAddressLayout'", NestedScrollView.class);
    target.vBillingAddressLayout = Utils.findRequiredViewAsType(source, R.id.vBillingAddressLayout, "field 'vBillingAddressLayout'", LinearLayout.class);
    target.vDeliveryAddressLayout = Utils.findRequiredViewAsType(source, R.id.vDeliveryAddressLayout, "field 'vDeliveryAddressLayout'", LinearLayout.class);
    target.tvDAddressType = Utils.findRequiredViewAsType(source, R.id.tvDAddressType, "field 'tvDAddressType'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tvDChangeAddress, "field 'tvDChangeAddress' and method 'onClickChangeDeliveryAddress'");
    target.tvDChangeAddress = Utils.castView(view, R.id.tvDChangeAddress, "field 'tvDChangeAddress'", TextView.class);
    view2131886385 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeDeliveryAddress();
      }
    });
    target.tvDUserName = Utils.findRequiredViewAsType(source, R.id.tvDUserName, "field 'tvDUserName'", TextView.class);
    target.tvDBuildingName = Utils.findRequiredViewAsType(source, R.id.tvDBuildingName, "field 'tvDBuildingName'", TextView.class);
    target.tvDStreet = Utils.findRequiredViewAsType(source, R.id.tvDStreet, "field 'tvDStreet'", TextView.class);
    target.tvDAddress = Utils.findRequiredViewAsType(source, R.id.tvDAddress, "field 'tvDAddress'", TextView.class);
    target.tvDPhone = Utils.findRequiredViewAsType(source, R.id.tvDPhone, "field 'tvDPhone'", TextView.class);
    target.tvBAddressType = Utils.findRequiredViewAsType(source, R.id.tvBAddressType, "field 'tvBAddressType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBChangeAddress, "field 'tvBChangeAddress' and method 'onClickChangeBillingAddress'");
    target.tvBChangeAddress = Utils.castView(view, R.id.tvBChangeAddress, "field 'tvBChangeAddress'", TextView.class);
    view2131886394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeBillingAddress();
      }
    });
    target.tvBUserName = Utils.findRequiredViewAsType(source, R.id.tvBUserName, "field 'tvBUserName'", TextView.class);
    target.tvBBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBBuildingName, "field 'tvBBuildingName'", TextView.class);
    target.tvBStreet = Utils.findRequiredViewAsType(source, R.id.tvBStreet, "field 'tvBStreet'", TextView.class);
    target.tvBAddress = Utils.findRequiredViewAsType(source, R.id.tvBAddress, "field 'tvBAddress'", TextView.class);
    target.tvBPhone = Utils.findRequiredViewAsType(source, R.id.tvBPhone, "field 'tvBPhone'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.mLinearLayoutDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.lDeliveryAddress, "field 'mLinearLayoutDeliveryAddress'", LinearLayout.class);
    target.mLinearLayoutBillingAddress = Utils.findRequiredViewAsType(source, R.id.lBillingAddress, "field 'mLinearLayoutBillingAddress'", LinearLayout.class);
    // Checkout and add-address are looked up only to attach listeners; the fragment keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btCheckOut, "method 'onClickCheckOut'");
    view2131886383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.vAddAddress, "method 'onClickAddAddress'");
    view2131886381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAddressFragment target = this.target;
    // Guards against a second unbind, which would otherwise set every field to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after its view is destroyed.
    target.vAddressLayout = null;
    target.vBillingAddressLayout = null;
    target.vDeliveryAddressLayout = null;
    target.tvDAddressType = null;
    target.tvDChangeAddress = null;
    target.tvDUserName = null;
    target.tvDBuildingName = null;
    target.tvDStreet = null;
    target.tvDAddress = null;
    target.tvDPhone = null;
    target.tvBAddressType = null;
    target.tvBChangeAddress = null;
    target.tvBUserName = null;
    target.tvBBuildingName = null;
    target.tvBStreet = null;
    target.tvBAddress = null;
    target.tvBPhone = null;
    target.tvNoItems = null;
    target.mLinearLayoutDeliveryAddress = null;
    target.mLinearLayoutBillingAddress = null;

    // Removes each listener so the views no longer call back into the fragment.
    view2131886385.setOnClickListener(null);
    view2131886385 = null;
    view2131886394.setOnClickListener(null);
    view2131886394 = null;
    view2131886383.setOnClickListener(null);
    view2131886383 = null;
    view2131886381.setOnClickListener(null);
    view2131886381 = null;
  }
}
