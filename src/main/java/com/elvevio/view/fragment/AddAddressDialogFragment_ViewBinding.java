/*
 * Binds AddAddressDialogFragment to its inflated layout. The constructor looks up each view by id,
 * casts it, and stores it in the fragment's package-private field. For the six views that have
 * @OnClick handlers, it also keeps the view here and attaches a debouncing listener that calls the
 * fragment's method. unbind reverses this: it clears the target, nulls every fragment field and
 * removes the six listeners. Any later unbind throws.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class AddAddressDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private AddAddressDialogFragment target;

  /**
   * These views are kept so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View etCountryNameView;
  private View etStateNameView;
  private View ivBackView;
  private View btSaveAddressView;
  private View cbBillingAddressView;
  private View cbShippingAddressView;

  /**
   * Must run on the UI thread. The string arguments name the field and method, for the error
   * raised when a required view is missing or has the wrong type.
   */
  @UiThread
  public AddAddressDialogFragment_ViewBinding(final AddAddressDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etLName = Utils.findRequiredViewAsType(source, R.id.etLName, "field 'etLName'", EditText.class);
    target.etBuildingName = Utils.findRequiredViewAsType(source, R.id.etBuildingName, "field 'etBuildingName'", EditText.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    target.etCityName = Utils.findRequiredViewAsType(source, R.id.etCityName, "field 'etCityName'", EditText.class);
    // Fetched as a plain View first because it is needed twice: cast for the field and used as the
    // click source.
    view = Utils.findRequiredView(source, R.id.etCountryName, "field 'etCountryName' and method 'onClickCountryName'");
    target.etCountryName = Utils.castView(view, R.id.etCountryName, "field 'etCountryName'", EditText.class);
    etCountryNameView = view;
    // The debouncing listener drops rapid repeat taps while one click is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryName();
      }
    });
    view = Utils.findRequiredView(source, R.id.etStateName, "field 'etStateName' and method 'onClickState'");
    target.etStateName = Utils.castView(view, R.id.etStateName, "field 'etStateName'", EditText.class);
    etStateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState();
      }
    });
    target.etZip = Utils.findRequiredViewAsType(source, R.id.etZip, "field 'etZip'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.rgAddressType = Utils.findRequiredViewAsType(source, R.id.rgAddressType, "field 'rgAddressType'", RadioGroup.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rbWork, "field 'rbWork'", RadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.spState, "field 'spState'", Spinner.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbar'", ProgressBar.class);
    // The back icon calls onClickBack, which closes the dialog only when no progress bar is
    // showing.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilLName = Utils.findRequiredViewAsType(source, R.id.tilLName, "field 'tilLName'", TextInputLayout.class);
    target.tilBuildingName = Utils.findRequiredViewAsType(source, R.id.tilBuildingName, "field 'tilBuildingName'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
    target.tilCityName = Utils.findRequiredViewAsType(source, R.id.tilCityName, "field 'tilCityName'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tilZip = Utils.findRequiredViewAsType(source, R.id.tilZip, "field 'tilZip'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btSaveAddress, "field 'btSaveAddress' and method 'onCLickSave'");
    target.btSaveAddress = Utils.castView(view, R.id.btSaveAddress, "field 'btSaveAddress'", Button.class);
    btSaveAddressView = view;
    // Debouncing keeps a quick double tap from calling onCLickSave twice before it disables the
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbBillingAddress, "field 'cbBillingAddress' and method 'onClickBilling'");
    target.cbBillingAddress = Utils.castView(view, R.id.cbBillingAddress, "field 'cbBillingAddress'", CheckBox.class);
    cbBillingAddressView = view;
    // CheckBox toggles itself before click listeners run, so onClickBilling and onClickShipping
    // read the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBilling();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbShippingAddress, "field 'cbShippingAddress' and method 'onClickShipping'");
    target.cbShippingAddress = Utils.castView(view, R.id.cbShippingAddress, "field 'cbShippingAddress'", CheckBox.class);
    cbShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShipping();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any call after this point hits the already-cleared check.
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etLName = null;
    target.etBuildingName = null;
    target.etAddres = null;
    target.etCityName = null;
    target.etCountryName = null;
    target.etStateName = null;
    target.etZip = null;
    target.etPhoneNum = null;
    target.rgAddressType = null;
    target.rbWork = null;
    target.rbHome = null;
    target.spCountry = null;
    target.spState = null;
    target.progressbar = null;
    target.ivBack = null;
    target.tilName = null;
    target.tilLName = null;
    target.tilBuildingName = null;
    target.tilAddress = null;
    target.tilCityName = null;
    target.tilPhone = null;
    target.tilZip = null;
    target.btSaveAddress = null;
    target.cbBillingAddress = null;
    target.cbShippingAddress = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    etCountryNameView.setOnClickListener(null);
    etCountryNameView = null;
    etStateNameView.setOnClickListener(null);
    etStateNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSaveAddressView.setOnClickListener(null);
    btSaveAddressView = null;
    cbBillingAddressView.setOnClickListener(null);
    cbBillingAddressView = null;
    cbShippingAddressView.setOnClickListener(null);
    cbShippingAddressView = null;
  }
}
