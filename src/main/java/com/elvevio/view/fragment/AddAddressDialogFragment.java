/*
 * Shows a full-screen dialog with an address form and sends the entered address to
 * IAddAddressDialogFragmentPresenter, which is created in onViewCreated from the same arguments
 * bundle that init reads. The form is filled from outside through the view overrides:
 * setAddressView pre-fills the fields in edit mode, setCountryData fills the country and state
 * spinners, and the progress-bar methods decide whether the back button may close the dialog.
 * Spinner choices write into the country and state text fields and into the region fields.
 * onCLickSave validates, disables the save button and passes everything to saveAddress.
 * setResponseData hands the updated customer details to either the cart view or the host activity,
 * and enableSaveButton re-enables save.
 */
package com.elvevio.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.model.dto.response.GetCountryResponse;
import com.elvevio.model.dto.response.RegionsList;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.AddAddressDialogFragmentPresenter;
import com.elvevio.presenter.ipresenter.IAddAddressDialogFragmentPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IAddAddressDialogFragmentView;
import com.elvevio.view.iview.ICartAddressFragmentView;
import com.elvevio.view.iview.IChangeDeliveryAddressActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AddAddressDialogFragment extends BaseDialogFragment implements IAddAddressDialogFragmentView {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.etName)
	EditText etName;
	@BindView(R.id.etLName)
	EditText etLName;
	@BindView(R.id.etBuildingName)
	EditText etBuildingName;
	@BindView(R.id.etAddres)
	EditText etAddres;
	@BindView(R.id.etCityName)
	EditText etCityName;
	@BindView(R.id.etCountryName)
	EditText etCountryName;
	@BindView(R.id.etStateName)
	EditText etStateName;
	@BindView(R.id.etZip)
	EditText etZip;
	@BindView(R.id.etPhoneNum)
	EditText etPhoneNum;
	@BindView(R.id.rgAddressType)
	RadioGroup rgAddressType;
	@BindView(R.id.rbWork)
	RadioButton rbWork;
	@BindView(R.id.rbHome)
	RadioButton rbHome;
	@BindView(R.id.spCountry)
	Spinner spCountry;
	@BindView(R.id.spState)
	Spinner spState;
	@BindView(R.id.progress_bar)
	ProgressBar progressbar;
	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.tilName)
	TextInputLayout tilName;
	@BindView(R.id.tilLName)
	TextInputLayout tilLName;
	@BindView(R.id.tilBuildingName)
	TextInputLayout tilBuildingName;
	@BindView(R.id.tilAddress)
	TextInputLayout tilAddress;
	@BindView(R.id.tilCityName)
	TextInputLayout tilCityName;
	@BindView(R.id.tilPhone)
	TextInputLayout tilPhone;
	@BindView(R.id.tilZip)
	TextInputLayout tilZip;
	@BindView(R.id.btSaveAddress)
	Button btSaveAddress;
	@BindView(R.id.cbBillingAddress)
	CheckBox cbBillingAddress;
	@BindView(R.id.cbShippingAddress)
	CheckBox cbShippingAddress;
	private IAddAddressDialogFragmentPresenter iAddAddressDialogFragmentPresenter;
	/**
	 * Address type code sent with the address: 4 for home, 5 for work, the same codes that the
	 * radio listener in init and setAddressView use.
	 */
	private int addressType = 4;
	private Bundle mBundle;
	private boolean editAddress;
	private ArrayList<UserDetailsResponse> userDetailsList;
	/**
	 * Billing and shipping are sent as 0/1 ints; the checkbox click handlers and onCLickSave keep
	 * them in line with the checkboxes.
	 */
	private int billing = 0;
	private int shipping = 0;
	/**
	 * Becomes true only once spCountry reports a selection; validData refuses to save until then.
	 */
	private boolean countryFlag = false;
	private boolean stateFlag = false;
	private GetCountryResponse countryResponse;
	/**
	 * Taken from the country response in setCountryData; it stays null if no response has arrived.
	 */
	private String countryId = null;
	private String countryName = null;
	private String stateName = null;
	/**
	 * Region of the chosen state: -1 and nulls until the state spinner reports a selection, and
	 * those values are what saveAddress receives otherwise.
	 */
	private int regionId = -1;
	private String regionTitle = null;
	private String regionCode = null;
	private ICartAddressFragmentView iCartAddressFragmentView;
	/**
	 * False while the progress bar is shown; onClickBack only closes the dialog when this is true.
	 */
	private boolean progressBarDismissed=true;

	/**
	 * The arguments bundle may carry "isEditAddress" and "customerDetails", which init reads; the
	 * presenter receives the whole bundle too.
	 */
	public static AddAddressDialogFragment newInstance(Bundle args) {
		AddAddressDialogFragment fragment = new AddAddressDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_addaddress;
	}

	/**
	 * Needed when the response is handled with fromCart true, because setResponseData calls this
	 * view without a null check.
	 */
	public void setiAddAddressDialog(ICartAddressFragmentView iCartAddressFragmentView) {
		this.iCartAddressFragmentView = iCartAddressFragmentView;
	}

	public void setiEditAddressDialog(IChangeDeliveryAddressActivityView iChangeDeliveryAddressActivityView) {
	}

	/**
	 * init runs before the presenter is created, so the edit flag, the checkbox lock and the radio
	 * listener are in place before setAddressView can check a radio button. That way a
	 * pre-selected type also updates addressType.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		iAddAddressDialogFragmentPresenter = new AddAddressDialogFragmentPresenter(this);
		iAddAddressDialogFragmentPresenter.onCreatePresenter(getArguments());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Window size and animation are set here, after the dialog window exists, to make the
		// dialog cover the whole screen.
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
	}

	/**
	 * With no arguments or missing keys, editAddress stays false and userDetailsList stays null,
	 * which counts as having no saved address below.
	 */
	private void init() {
		mBundle = getArguments();
		if (mBundle != null) {
			if (mBundle.containsKey("isEditAddress")) {
				editAddress = mBundle.getBoolean("isEditAddress");
			}
			if (mBundle.containsKey("customerDetails")) {
				userDetailsList = mBundle.getParcelableArrayList("customerDetails");
			}
		}
		if (editAddress) {
			btSaveAddress.setText(getActivity().getResources().getString(R.string.save_address));
		} else {
			btSaveAddress.setText(getActivity().getResources().getString(R.string.add_new_address));
		}
		// Without any saved address, the new one is forced to be both shipping and billing
		if (userDetailsList == null || userDetailsList.size() <= 0 || userDetailsList.get(0) == null
				|| userDetailsList.get(0).getAddresses() == null || userDetailsList.get(0).getAddresses().size() <= 0) {
			cbShippingAddress.setChecked(true);
			cbBillingAddress.setChecked(true);
			cbShippingAddress.setEnabled(false);
			cbShippingAddress.setClickable(false);
			cbBillingAddress.setEnabled(false);
			cbBillingAddress.setClickable(false);
		}
		// Maps the checked radio id to the type code; any other id keeps the previous value, so
		// the default 4 (home) stands until the user picks.
		rgAddressType.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rbHome:
					addressType = 4;
					break;
				case R.id.rbWork:
					addressType = 5;
					break;
				default:
					break;
			}
		});
	}

	/**
	 * While a request shows the progress bar, taps on back are ignored so the dialog cannot close
	 * mid-request.
	 */
	@OnClick(R.id.ivBack)
	public void onClickBack() {
		if(progressBarDismissed){
			dismiss();
		}
	}

	/**
	 * The button is disabled before the save call to block repeat submissions. It stays disabled
	 * until enableSaveButton runs or the dialog goes away. The state text is whatever the state
	 * spinner last wrote into etStateName.
	 */
	@OnClick(R.id.btSaveAddress)
	public void onCLickSave() {
		if (validData()) {
			btSaveAddress.setEnabled(false);
			String firstName = etName.getText().toString();
			String lastName = etLName.getText().toString();
			String buildingName = etBuildingName.getText().toString();
			String address = etAddres.getText().toString();
			String city = etCityName.getText().toString();
			String state = etStateName.getText().toString();
			String zipcode = etZip.getText().toString();
			String mobile = etPhoneNum.getText().toString();
			if (cbShippingAddress.isChecked()) {
				shipping = 1;
			}
			if (cbBillingAddress.isChecked()) {
				billing = 1;
			}
			iAddAddressDialogFragmentPresenter.saveAddress(firstName, lastName, buildingName, address, countryId, city, state, zipcode, mobile, addressType, billing, shipping, regionId, regionCode, regionTitle);

		}
	}

	/**
	 * Checks fields in screen order and stops at the first failure, focusing that field and
	 * showing its error; each field that passes has its error cleared and its error space removed.
	 * Example: zip "123" has length 3 < 4 and fails. Phone " 12345678 " trims to 8 characters and
	 * gets the valid-number message, while an all-blank phone gets the enter-number message.
	 * Country shows a message instead of a field error because it is a spinner choice.
	 */
	private boolean validData() {
		if (TextUtils.isEmpty(etName.getText().toString())) {
			etName.requestFocus();
			tilName.setError(getString(R.string.please_enter_name));
			return false;
		} else {
			tilName.setError(null);
			tilName.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(etLName.getText().toString())) {
			etLName.requestFocus();
			tilLName.setError(getString(R.string.please_enter_family_name));
			return false;
		} else {
			tilLName.setError(null);
			tilLName.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(etBuildingName.getText().toString())) {
			etBuildingName.requestFocus();
			tilBuildingName.setError(getString(R.string.please_enter_address_line1));
			return false;
		} else {
			tilBuildingName.setError(null);
			tilBuildingName.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(etCityName.getText().toString())) {
			etCityName.requestFocus();
			tilCityName.setError(getString(R.string.please_enter_city));
			return false;
		} else {
			tilCityName.setError(null);
			tilCityName.setErrorEnabled(false);
		}
		if (!countryFlag) {
			showMessage(getString(R.string.select_country));
			return false;
		}
		if (TextUtils.isEmpty(etZip.getText().toString()) || etZip.getText().toString().length() < 4) {
			etZip.requestFocus();
			tilZip.setError(getString(R.string.please_enter_zipcode));
			return false;
		} else {
			tilZip.setError(null);
			tilZip.setErrorEnabled(false);
		}
		if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim()) || etPhoneNum.getText().toString().trim().length() < 10) {
			etPhoneNum.requestFocus();
			if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
				tilPhone.setError(getString(R.string.please_enter_phone_number));
			} else {
				tilPhone.setError(getString(R.string.please_enter_valid_phone_number));
			}
			return false;
		} else {
			tilPhone.setError(null);
			tilPhone.setErrorEnabled(false);
		}
		return true;
	}


	/**
	 * Country and state names are stored even when not editing, so that setCountryData can
	 * pre-select the spinners by name. That only works if this runs before setCountryData. The
	 * title is set in every case; the form fields only in edit mode.
	 */
	@Override
	public void setAddressView(boolean isEdit, String deliveryType, int addressType, String firstName, String lastName, String buildingName, String area, String city, String country, String state, String zipCode, String mobileNumber, int billing, int shipping) {
		this.countryName = country;
		this.stateName = state;
		tvTitle.setText(deliveryType);
		if (isEdit) {
			switch (addressType) {
				case 4:
					rbHome.setChecked(true);
					break;
				case 5:
					rbWork.setChecked(true);
					break;
				default:
					break;
			}
			etName.setText(firstName);
			etLName.setText(lastName);
			etBuildingName.setText(buildingName);
			etAddres.setText(area);
			etCountryName.setText(country);
			etStateName.setText(this.stateName);
			etCityName.setText(city);
			etStateName.setText(state);
			etZip.setText(zipCode);
			etPhoneNum.setText(mobileNumber);
			// An address already marked billing or shipping gets that box locked checked and
			// highlighted, so the flag cannot be cleared here.
			if (billing == 1) {
				cbBillingAddress.setChecked(true);
				cbBillingAddress.setEnabled(false);
				cbBillingAddress.setTextColor(getResources().getColor(R.color.yellow));
			} else {
				cbBillingAddress.setChecked(false);
			}
			if (shipping == 1) {
				cbShippingAddress.setChecked(true);
				cbShippingAddress.setEnabled(false);
				cbShippingAddress.setTextColor(getResources().getColor(R.color.yellow));
			} else {
				cbShippingAddress.setChecked(false);
			}
		}
	}

	/**
	 * Dismisses after 500 ms from the Timer's own thread; the task cancels the timer so that
	 * thread does not linger.
	 */
	@Override
	public void dismissDialog() {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				dismiss();
			}
		}, 500);
	}

	/**
	 * Wraps the single response in a list under "customerDetails", the same key init reads.
	 * fromCart picks the cart view set through setiAddAddressDialog; otherwise the host activity
	 * is cast to IChangeDeliveryAddressActivityView.
	 */
	@Override
	public void setResponseData(UserDetailsResponse userDetailsResponse, boolean fromCart) {
		Bundle bundle = new Bundle();
		ArrayList<UserDetailsResponse> arrayList = new ArrayList<>();
		arrayList.add(userDetailsResponse);
		bundle.putParcelableArrayList("customerDetails", arrayList);
		if (fromCart) {
			iCartAddressFragmentView.setupdatedUserData(bundle);
		} else {
			if (getActivity() != null) {
				((IChangeDeliveryAddressActivityView) getActivity()).setUpdatedUserDetails(bundle);
			}
		}
		dismiss();
	}

	@Override
	public void enableSaveButton() {
		btSaveAddress.setEnabled(true);
	}


	/**
	 * Only one country comes back, so the country spinner has at most one entry. With a null
	 * response, neither spinner gets an adapter, but the listeners are still installed.
	 */
	@Override
	public void setCountryData(final GetCountryResponse countryResponse) {
		this.countryResponse = countryResponse;
		final List<String> countryList = new ArrayList<>();
		List<String> stateList = new ArrayList<>();
		if (countryResponse != null) {
			countryId = countryResponse.getCountryId();
			String localizedName = null;
			try {
				// "de" and any other language use the locale name, "en" uses the English name; an
				// exception while reading the language also falls back to the locale name.
				if (new LocaleUtils().getLanguage(getActivity()).equals("de")) {
					localizedName = countryResponse.getCountryNameLocale();
				} else if (new LocaleUtils().getLanguage(getActivity()).equals("en")) {
					localizedName = countryResponse.getCountryNameEnglish();
				} else {
					localizedName = countryResponse.getCountryNameLocale();
				}
			} catch (Exception e) {
				e.printStackTrace();
				localizedName = countryResponse.getCountryNameLocale();
			}
			countryList.add(localizedName);

			if (countryList.size() > 0 && getActivity() != null) {
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
						R.layout.support_simple_spinner_dropdown_item, countryList);
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCountry.setAdapter(dataAdapter);
			}
			// States are added in region order, so a spinner position is also an index into
			// getRegionsLists; the state listener below depends on that.
			for (int i = 0; i < countryResponse.getRegionsLists().size(); i++) {
				stateList.add(((RegionsList) countryResponse.getRegionsLists().get(i)).getName());
			}
			if (stateList.size() > 0 && getActivity() != null) {
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
						R.layout.support_simple_spinner_dropdown_item, stateList);
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spState.setAdapter(dataAdapter);
				// An edited address starts on its stored state.
				for (int i = 0; i < stateList.size(); i++) {
					if (stateList.get(i).equalsIgnoreCase(stateName)) {
						spState.setSelection(i);
					}
				}
			}
			dismisCustomProgressBar();
			// An edit passes the stored country name, which selects the first entry matching it
			// ignoring case.
			if (countryList.size() > 0 && countryName != null) {
				for (int i = 0; i < countryList.size(); i++) {
					if (countryName.equalsIgnoreCase(countryList.get(i))) {
						spCountry.setSelection(i);
						break;
					}
				}

			}
		}
		spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				countryFlag = true;
				etCountryName.setText(countryList.get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// The state list fills etStateName and the region sent with the address in the same way.
		spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				stateFlag = true;
				// The position maps straight to the region at the same index, because stateList
				// was built from the regions in order.
				RegionsList region = (RegionsList) countryResponse.getRegionsLists().get(position);
				regionId = region.getId();
				regionCode = region.getCode();
				regionTitle = region.getName();
				etStateName.setText(regionTitle);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void dismisCustomProgressBar() {
		// Back presses work again once this runs; showCustomProgressBar below blocks them.
		progressbar.setVisibility(View.GONE);
		progressBarDismissed=true;
	}

	@Override
	public void showCustomProgressBar() {
		progressbar.setVisibility(View.VISIBLE);
		progressBarDismissed=false;
	}
	/**
	 * The checkbox has already toggled when the click arrives, so isChecked gives the new state.
	 */
	@OnClick(R.id.cbShippingAddress)
	public void onClickShipping() {
		if (cbShippingAddress.isChecked()) {
			shipping = 1;
		} else {
			shipping = 0;
		}
	}

	@OnClick(R.id.cbBillingAddress)
	public void onClickBilling() {
		if (cbBillingAddress.isChecked()) {
			billing = 1;
		} else {
			billing = 0;
		}
	}
	/**
	 * Tapping the country or state text field opens the matching spinner, so both values come from
	 * the lists rather than typing.
	 */
	@OnClick(R.id.etCountryName)
	public void onClickCountryName() {
		spCountry.performClick();
	}
	@OnClick(R.id.etStateName)
	public void onClickState() {
		spState.performClick();
	}
}
