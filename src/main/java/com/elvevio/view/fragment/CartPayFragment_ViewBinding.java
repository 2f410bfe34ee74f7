/*
 * Binds the views of CartPayFragment's layout into its fields and attaches click handlers to two
 * of those views. The constructor looks up each view by id in the given root view, stores it in
 * the fragment, and keeps the two clickable views so their listeners can be removed later. unbind
 * reverses this by clearing every field and listener. It may run only once per instance: a second
 * call throws.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

/**
 * Holds the fragment only between construction and unbind, and a null target marks the bindings as
 * already cleared.
 */
public class CartPayFragment_ViewBinding implements Unbinder {
  private CartPayFragment target;

  /**
   * Kept only so unbind can detach the terms-and-conditions click listener.
   */
  private View view2131886356;

  /**
   * Kept only so unbind can detach the pay-now click listener.
   */
  private View view2131886426;

  @UiThread
  public CartPayFragment_ViewBinding(final CartPayFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from source, or the view has another type,
    // binding fails with an exception whose message names the field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvBagTotal = Utils.findRequiredViewAsType(source, R.id.tvBagTotal, "field 'tvBagTotal'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tvStreet, "field 'tvStreet'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvBUserName = Utils.findRequiredViewAsType(source, R.id.tvBUserName, "field 'tvBUserName'", TextView.class);
    target.tvBAddressType = Utils.findRequiredViewAsType(source, R.id.tvBAddressType, "field 'tvBAddressType'", TextView.class);
    target.tvBBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBBuildingName, "field 'tvBBuildingName'", TextView.class);
    target.tvBStreet = Utils.findRequiredViewAsType(source, R.id.tvBStreet, "field 'tvBStreet'", TextView.class);
    target.tvBAddress = Utils.findRequiredViewAsType(source, R.id.tvBAddress, "field 'tvBAddress'", TextView.class);
    target.tvBPhone = Utils.findRequiredViewAsType(source, R.id.tvBPhone, "field 'tvBPhone'", TextView.class);
    target.cbTermsAndCond = Utils.findRequiredViewAsType(source, R.id.cbTermsAndCond, "field 'cbTermsAndCond'", CheckBox.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rvPaymentOptions, "field 'rvPaymentOptions'", RecyclerView.class);
    target.lInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.lInvoiceLayout, "field 'lInvoiceLayout'", RelativeLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // The view is looked up once as a plain View and then cast, because it is both a bound field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.txt_terms_and_conditions, "field 'tvAgreeToTermsAndConditions' and method 'onClickTermsAndConditions'");
    target.tvAgreeToTermsAndConditions = Utils.castView(view, R.id.txt_terms_and_conditions, "field 'tvAgreeToTermsAndConditions'", TextView.class);
    view2131886356 = view;
    // DebouncingOnClickListener drops clicks repeated in quick succession, so one tap calls
    // onClickTermsAndConditions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAndConditions();
      }
    });
    // Only a click target is bound for this id, so the fragment gets no field for the pay view.
    view = Utils.findRequiredView(source, R.id.vPayNow, "method 'onClickPay'");
    view2131886426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartPayFragment target = this.target;
    // Throwing here makes a second unbind fail loudly instead of clearing fields that belong to a
    // later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any later call.
    this.target = null;

    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvBagTotal = null;
    target.tvUserName = null;
    target.tvAddressType = null;
    target.tvBuildingName = null;
    target.tvStreet = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvBUserName = null;
    target.tvBAddressType = null;
    target.tvBBuildingName = null;
    target.tvBStreet = null;
    target.tvBAddress = null;
    target.tvBPhone = null;
    target.cbTermsAndCond = null;
    target.tvItemCount = null;
    target.rvPaymentOptions = null;
    target.lInvoiceLayout = null;
    target.tvDiscount = null;
    target.tvAgreeToTermsAndConditions = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131886356.setOnClickListener(null);
    view2131886356 = null;
    view2131886426.setOnClickListener(null);
    view2131886426 = null;
  }
}
