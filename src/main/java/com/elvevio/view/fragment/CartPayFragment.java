/*
 * Shows the last checkout step: the shipping and billing addresses, the price totals, a list of
 * payment modes and a terms checkbox. The CartPayPresenter created in onViewCreated fills all of
 * it through the view interface methods. Picking a mode sets two flags: paymentSelected gates the
 * pay button and codFlag picks the result flow. Pay asks the presenter for a redirect link, and
 * the SaferPay screen's result comes back to the presenter. The order status the presenter then
 * passes to setSuccessDialog, read together with codFlag, decides which result dialog appears.
 */
package com.elvevio.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.CartPaymentModeAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.presenter.CartPayPresenter;
import com.elvevio.presenter.ipresenter.ICartPayPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.activity.CartActivity;
import com.elvevio.view.activity.MainActivity;
import com.elvevio.view.activity.MyOrdersActivity;
import com.elvevio.view.activity.SaferPayRedirectActivity;
import com.elvevio.view.iview.ICartActivityView;
import com.elvevio.view.iview.ICartPayFragmentView;

/**
 * Cart Pay Fragment.
 */
public class CartPayFragment extends BaseFragment implements ICartPayFragmentView {

	@BindView(R.id.rvPaymentOptions)
	RecyclerView rvPaymentOptions;
	@BindView(R.id.tvAddressType)
	TextView tvAddressType;
	@BindView(R.id.tvUserName)
	TextView tvUserName;
	@BindView(R.id.tvBuildingName)
	TextView tvBuildingName;
	@BindView(R.id.tvStreet)
	TextView tvStreet;
	@BindView(R.id.tvAddress)
	TextView tvAddress;
	@BindView(R.id.tvPhone)
	TextView tvPhone;
	@BindView(R.id.tvBAddressType)
	TextView tvBAddressType;
	@BindView(R.id.tvBUserName)
	TextView tvBUserName;
	@BindView(R.id.tvBBuildingName)
	TextView tvBBuildingName;
	@BindView(R.id.tvBStreet)
	TextView tvBStreet;
	@BindView(R.id.tvBAddress)
	TextView tvBAddress;
	@BindView(R.id.tvBPhone)
	TextView tvBPhone;
	@BindView(R.id.tvTotal)
	TextView tvTotal;
	@BindView(R.id.tvTotalPrice)
	TextView tvTotalPrice;
	@BindView(R.id.tvItemCount)
	TextView tvItemCount;
	@BindView(R.id.txt_terms_and_conditions)
	TextView tvAgreeToTermsAndConditions;
	@BindView(R.id.tvDiscount)
	TextView tvDiscount;
	@BindView(R.id.lInvoiceLayout)
	RelativeLayout lInvoiceLayout;
	@BindView(R.id.tvBagTotal)
	TextView tvBagTotal;
	@BindView(R.id.cbTermsAndCond)
	CheckBox cbTermsAndCond;
	/**
	 * paymentSelected starts false and stays set once a payment mode is picked. codFlag is cleared
	 * on each pick and set again when that pick is cash on delivery.
	 */
	private ICartPayPresenter iCartPayPresenter;
	/**
	 * The last non-empty price text passed to setSuccessDialog. It is later parsed with
	 * Double.parseDouble, so it must be a plain number such as "99.5" and not already carry a
	 * currency.
	 */
	private String grandTotal = null;
	private boolean paymentSelected = false;
	/**
	 * Built on first use by showPaymentSuccessDialog and reused after that, so its views keep
	 * whatever text and visibility an earlier call gave them.
	 */
	private Dialog paymentSuccessDialog;
	private boolean codFlag = false;

	/**
	 * @param view               view
	 * @param savedInstanceState saved intance state.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// init runs before the presenter exists because it only sets up bound views; the presenter
		// may call the view setters as soon as onCreatePresenter runs.
		init();
		iCartPayPresenter = new CartPayPresenter(this);
		// The fragment arguments go to the presenter unread; the presenter decides what to load
		// from them.
		iCartPayPresenter.onCreatePresenter(getArguments());
	}

	/**
	 * Initialise.
	 */
	private void init() {
		((CartActivity) getActivity()).getFramentPosition();
		// Nested scrolling is turned off so the payment list scrolls with the rest of the page
		// rather than on its own.
		rvPaymentOptions.setLayoutManager(new LinearLayoutManager(getContext()));
		rvPaymentOptions.setNestedScrollingEnabled(false);
		// The whole agree text is underlined, from index 0 to its full length, and replaces
		// whatever the layout put in the view.
		Spannable spannedUnderlinedText = getCodeSnippet().getSpannedUnderlinedText(getStr(R.string.agree_to_terms_and_condition), 0, getStr(R.string.agree_to_terms_and_condition).length());
		tvAgreeToTermsAndConditions.setText(spannedUnderlinedText);
	}

	/**
	 * On Click of pay button.
	 */
	@OnClick(R.id.pay_button)
	public void onClickPay() {
		// The payment check comes before the terms check. With no mode picked, the user sees the
		// select-a-method message even when the box is ticked, and getRedirectLink runs only when
		// both pass.
		if (paymentSelected) {
			if (cbTermsAndCond.isChecked()) {
				iCartPayPresenter.getRedirectLink();
			} else {
				showMessage(getResources().getString(R.string.please_agree_to_terms_and_condition));
			}
		} else {
			showMessage(getResources().getString(R.string.please_select_any_payment_method));
		}

	}

	/**
	 * Opens the static page dialog with the "termsandcondition" title key. Unlike the span handler
	 * in setClickSpannable, this path does not check the network first.
	 */
	@OnClick(R.id.txt_terms_and_conditions)
	public void onClickTermsAndConditions() {
		Bundle bundle = new Bundle();
		bundle.putString("title", "termsandcondition");

		StaticPagesDialogFragmentView staticPagesDialogFragmentView = new StaticPagesDialogFragmentView();
		staticPagesDialogFragmentView.setArguments(bundle);
		staticPagesDialogFragmentView.show(getActivity().getSupportFragmentManager(), "Faq Fragment");
	}

	@Override
	public void setTotals(String strTotalPrice, String strTaxPrice, String strGrandTotal, String strItemCount) {
		// Of the four arguments, only the item count and strTotalPrice are written; that one total
		// text goes into three price views.
		tvItemCount.setText(strItemCount);
		tvTotal.setText(strTotalPrice);
		tvTotalPrice.setText(strTotalPrice);
		tvBagTotal.setText(strTotalPrice);
	}

	@Override
	public void setCartPaymentAdapter(CartPaymentModeAdapter cartPaymentAdapter) {
		rvPaymentOptions.setAdapter(cartPaymentAdapter);
	}

	@Override
	public void setDiscountedData(int totalGrandPrice, int subTotal, int totalPriceDiscount) {
		// Each amount is shown as "CHF " plus the value with grouping and two decimals in the
		// locale from LocaleUtils. For example, 12500 becomes "CHF 12,500.00" in a locale that
		// groups with commas. The grand total is written to all three price views.
		tvTotal.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(String.valueOf(totalGrandPrice))));
		tvTotalPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(String.valueOf(totalGrandPrice))));
		tvBagTotal.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(String.valueOf(totalGrandPrice))));
		// The invoice layout is made visible only here, so the discount row shows only after
		// discounted data arrives.
		lInvoiceLayout.setVisibility(View.VISIBLE);
		tvDiscount.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(String.valueOf(totalPriceDiscount))));
	}

	@Override
	public void setAddressData(boolean isShipping, int addressType, String name, String building, String street, String address, String strPhone) {
		// Stays null unless addressType is 4 (home) or 5 (work), so any other type leaves the
		// label empty and the icon unchanged.
		String addressTypeLabel = null;
		if (isShipping) {
			switch (addressType) {
				case 4:
					addressTypeLabel = getResources().getString(R.string.home);
					tvAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home, 0, 0, 0);
					break;
				case 5:
					addressTypeLabel = getResources().getString(R.string.work);
					tvAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work, 0, 0, 0);
					break;
				default:
					break;
			}
			tvAddressType.setText(addressTypeLabel);
			tvUserName.setText(name);
			// The shipping block hides the building and phone views only on null, while the
			// billing branch below also hides them on empty strings. Nothing in this class sets
			// these views back to VISIBLE.
			if (building != null) {
				tvBuildingName.setText(building);
			} else {
				tvBuildingName.setVisibility(View.GONE);
			}

			tvStreet.setText(street);
			tvAddress.setText(address);
			if (strPhone != null) {
				tvPhone.setText(strPhone);
			} else {
				tvPhone.setVisibility(View.GONE);
			}
		} else {

			switch (addressType) {
				case 4:
					addressTypeLabel = getResources().getString(R.string.home);
					tvBAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home, 0, 0, 0);
					break;
				case 5:
					addressTypeLabel = getResources().getString(R.string.work);
					tvBAddressType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work, 0, 0, 0);
					break;
				default:
					break;
			}
			tvBAddressType.setText(addressTypeLabel);
			tvBUserName.setText(name);
			if (!TextUtils.isEmpty(building)) {
				tvBBuildingName.setText(building);
			} else {
				tvBBuildingName.setVisibility(View.GONE);
			}

			tvBStreet.setText(street);
			tvBAddress.setText(address);
			if (!TextUtils.isEmpty(strPhone)) {
				tvBPhone.setText(strPhone);
			} else {
				tvBPhone.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void setShippingAddress(CustomerAddress address) {
		// Name is first and last name joined by one space.
		String strName = address.getFirstname() + " " + address.getLastname();
		tvUserName.setText(strName);
		if (address.getStreet() != null && !address.getStreet().isEmpty()) {
			if (!TextUtils.isEmpty(address.getStreet().get(0))) {
				tvBuildingName.setText(address.getStreet().get(0));
			}
			if (address.getStreet().size() > 1 && !TextUtils.isEmpty(address.getStreet().get(1))) {
				tvStreet.setText(address.getStreet().get(1));
			} else {
				tvStreet.setVisibility(View.GONE);
			}

		}
		// Built as the city and a newline, then the zip label line, then two spaces and the
		// Switzerland label when the country id is "ch" in any case. City "Bern", postcode "3011",
		// country "CH" gives "Bern\n<zip> : 3011  <Switzerland>".
		String strUserAddress = "";
		if (!TextUtils.isEmpty(address.getCity())) {
			strUserAddress = address.getCity() + "\n";
		}
		// An empty postcode counts as absent and adds no zip line.
		if (!TextUtils.isEmpty(address.getPostcode())) {
			strUserAddress = strUserAddress + getStr(R.string.zipcode) + " : " + address.getPostcode();
		}

		if (!TextUtils.isEmpty(address.getCountry_id()) && address.getCountry_id().equalsIgnoreCase("ch")) {
			strUserAddress = strUserAddress + "  " + getActivity().getResources().getString(R.string.label_switzerland);
		}
		tvAddress.setText(strUserAddress);
		if (!TextUtils.isEmpty(address.getTelephone())) {
			tvPhone.setText(address.getTelephone());
		} else {
			tvPhone.setVisibility(View.GONE);
		}
	}

	@Override
	public void setBillingAddress(CustomerAddress billingAdress) {
		// Same steps as setShippingAddress, written to the billing (B-prefixed) views.
		String strName = billingAdress.getFirstname() + " " + billingAdress.getLastname();
		tvBUserName.setText(strName);
		if (billingAdress.getStreet() != null && !billingAdress.getStreet().isEmpty()) {
			if (!TextUtils.isEmpty(billingAdress.getStreet().get(0))) {
				tvBBuildingName.setText(billingAdress.getStreet().get(0));
			}
			if (billingAdress.getStreet().size() > 1 && !TextUtils.isEmpty(billingAdress.getStreet().get(1))) {
				tvBStreet.setText(billingAdress.getStreet().get(1));
			} else {
				tvBStreet.setVisibility(View.GONE);
			}

		}
		String strUserAddress = "";
		if (!TextUtils.isEmpty(billingAdress.getCity())) {
			strUserAddress = billingAdress.getCity() + "\n";
		}
		if (!TextUtils.isEmpty(billingAdress.getPostcode())) {
			strUserAddress = strUserAddress + getStr(R.string.zipcode) + " : " + billingAdress.getPostcode();
		}

		if (!TextUtils.isEmpty(billingAdress.getCountry_id()) && billingAdress.getCountry_id().equalsIgnoreCase("ch")) {
			strUserAddress = strUserAddress + "  " + getActivity().getResources().getString(R.string.label_switzerland);
		}
		tvBAddress.setText(strUserAddress);
		if (!TextUtils.isEmpty(billingAdress.getTelephone())) {
			tvBPhone.setText(billingAdress.getTelephone());
		} else {
			tvBPhone.setVisibility(View.GONE);
		}
	}

	@Override
	public void navigateToSaferPay(String strRedirectUrl) {
		// A null URL does nothing, so the user stays on this screen with no message.
		if (strRedirectUrl != null) {
			Intent intent;
			Bundle bundle = new Bundle();
			bundle.putString("redirectUrl", strRedirectUrl);
			intent = new Intent(getContext(), SaferPayRedirectActivity.class);
			intent.putExtras(bundle);
			// Request code 37 comes back through onActivityResult, which hands the result to the
			// presenter.
			startActivityForResult(intent, 37);
		}
	}

	/**
	 * Set Success dialog
	 *
	 * @param strPriceWithCurrency price with currency
	 * @param strOrederStatus      order status
	 */
	@Override
	public void setSuccessDialog(String strPriceWithCurrency, String strOrederStatus) {
		// An empty or null price keeps the previously stored grandTotal rather than clearing it.
		if (!TextUtils.isEmpty(strPriceWithCurrency)) {
			grandTotal = strPriceWithCurrency;
		}
		if (strOrederStatus != null) {
			// Card payments treat "processing" as success and "canceled" or "pending_payment" as
			// failure. Cash on delivery treats "pending" as success and "canceled" as failure. Any
			// other status, or a null one, shows no dialog. A "pending" status therefore shows
			// success only for cash on delivery.
			if (!codFlag) {
				switch (strOrederStatus) {
					case "processing":
						showPaymentSuccessDialog(true);
						break;
					case "canceled":
						showPaymentSuccessDialog(false);
						break;
					case "pending_payment":
						showPaymentSuccessDialog(false);
						break;
					default:
						break;
				}
			} else {
				switch (strOrederStatus) {
					case "pending":
						showPaymentSuccessDialog(true);
						break;
					case "canceled":
						showPaymentSuccessDialog(false);
						break;
					default:
						break;
				}
			}

		}
	}

	@Override
	public void setInitialPrice(String strTotalPrice) {
		tvTotalPrice.setText(strTotalPrice);
		tvBagTotal.setText(strTotalPrice);
		tvTotal.setText(strTotalPrice);
	}

	@Override
	public void paymentSelected() {
		// The presenter calls this each time a payment mode is picked, before codIsSelected, and
		// from then on the pay button goes on to the terms check.
		paymentSelected = true;
		// Cleared on every pick, so switching from cash on delivery to another mode drops the cash
		// path. It is set again only if codIsSelected follows.
		codFlag = false;
	}

	@Override
	public void codIsSelected() {
		codFlag = true;
	}

	@Override
	public void getOrderStatusForCod() {
		// Passes straight to the presenter, which reports the status back through
		// setSuccessDialog.
		iCartPayPresenter.checkStatus();
	}

	/**
	 * Navigate to Cart Items.
	 */
	private void navigateToCartItems() {
		Intent intent = new Intent(getContext(), CartActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		if (getActivity() != null)
			getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}

	/**
	 * Show payment succes dialog.
	 */
	private void showPaymentSuccessDialog(boolean status) {
		// The dialog has no title and cannot be cancelled by back or an outside touch, so only its
		// buttons close it.
		if (paymentSuccessDialog == null) {
			paymentSuccessDialog = new Dialog(getActivity());
			paymentSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			paymentSuccessDialog.setContentView(R.layout.payment_dialog);
			paymentSuccessDialog.setCancelable(false);
			paymentSuccessDialog.getWindow().setGravity(Gravity.CENTER);
		}
		// A status that arrives again while the dialog is open is ignored instead of re-binding
		// the views.
		if (paymentSuccessDialog.isShowing()) {
			return;
		}
		TextView tvOrderView = paymentSuccessDialog.findViewById(R.id.tvOrderDetails);
		TextView tvPaySuccess = paymentSuccessDialog.findViewById(R.id.tvPaymentSuccessFailure);
		TextView tvDescription = paymentSuccessDialog.findViewById(R.id.tvPaymentDescription);
		ImageView ivTrackImage = paymentSuccessDialog.findViewById(R.id.ivOrderImage);
		TextView tvContinueShoping = paymentSuccessDialog.findViewById(R.id.tvContinueShopping);
		TextView tvPriceDetail = paymentSuccessDialog.findViewById(R.id.tvOrderPrice);
		LinearLayout vPaymentRecievedLayout = paymentSuccessDialog.findViewById(R.id.vPaymentRecievedLayout);

		// Card payments use the reusable payment_dialog. Cash on delivery builds a new
		// order_dialog on every call.
		if (!codFlag) {
			if (status) {
				// On success the stored cart quantity is cleared and the hosting activity is told
				// to refresh its cart. The cast assumes that activity implements
				// ICartActivityView.
				IndeCultureApplication.getInstance().setCartQty(null);
				if (getActivity() != null) {
					((ICartActivityView) getActivity()).updateCartAfterPaymentSuccess();
				}
				// Both buttons get their click handlers only when grandTotal is known. The price
				// reads, for example, "CHF  99.50" for "99.5", with two spaces after CHF.
				if (grandTotal != null) {
					tvPriceDetail.setText(String.format("CHF  %s", String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(grandTotal))));
					tvContinueShoping.setOnClickListener(view -> {
						paymentSuccessDialog.dismiss();
						Intent intent = new Intent(getContext(), MainActivity.class);
						// CLEAR_TASK together with NEW_TASK starts the main screen in a fresh
						// task, so back does not return to checkout.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						if (getActivity() != null)
							getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					});
					tvOrderView.setOnClickListener(view -> {
						paymentSuccessDialog.dismiss();
						Intent intent = new Intent(getContext(), MyOrdersActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The boolean extra tells the orders screen it was opened from a
						// successful payment.
						intent.putExtra(getStr(R.string.extra_from_payment_success), true);
						startActivity(intent);
						if (getActivity() != null)
							getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					});
				}
			} else {
				if (grandTotal != null) {
					tvPriceDetail.setText(String.format("CHF  %s", String.format(new LocaleUtils().getLocaleCurrency(getActivity()), "%,.2f", Double.parseDouble(grandTotal))));
				}
				// Failure swaps in the canceled image and failure text, hides the received,
				// description and order views, and turns the continue button into an OK that only
				// dismisses.
				ivTrackImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_order_canceled));
				tvPaySuccess.setText(getResources().getString(R.string.failed_to_process_payment));
				vPaymentRecievedLayout.setVisibility(View.GONE);
				tvDescription.setVisibility(View.GONE);
				tvOrderView.setVisibility(View.GONE);
				tvContinueShoping.setText(getResources().getString(R.string.action_ok));
				tvContinueShoping.setOnClickListener(view -> {
					paymentSuccessDialog.dismiss();
				});
			}
			// The null check is redundant here because the dialog was built at the top, and
			// isShowing was already ruled out earlier.
			if (paymentSuccessDialog != null && !paymentSuccessDialog.isShowing()) {
				paymentSuccessDialog.show();
			}
		} else {
			// On the cash path, status is not read here, so both "pending" and "canceled" clear
			// the cart and show the order dialog.
			IndeCultureApplication.getInstance().setCartQty(null);
			if (getActivity() != null) {
				((ICartActivityView) getActivity()).updateCartAfterPaymentSuccess();
			}
			// Held only in a local variable, so the guard at the top of this method does not stop
			// a second copy from stacking on this path.
			Dialog dialog = new Dialog(getContext());
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.order_dialog);
			TextView textViewOrderDetails = dialog.findViewById(R.id.tvOrderDetails);
			TextView textViewContinueShopping = dialog.findViewById(R.id.tvContinueShopping);
			textViewOrderDetails.setOnClickListener(view1 -> {
				dialog.dismiss();
				Intent intent = new Intent(getContext(), MyOrdersActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra(getStr(R.string.extra_from_payment_success), true);
				startActivity(intent);
				// Unlike the card path, there is no null check on the activity before the
				// transition call.
				getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			});
			textViewContinueShopping.setOnClickListener(view1 -> {
				dialog.dismiss();
				Intent intent = new Intent(getContext(), MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			});
			dialog.setCancelable(false);
			dialog.getWindow().setGravity(Gravity.CENTER);
			dialog.show();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.cart_pay_layout;
	}

	/**
	 * @param requestCode requestCode.
	 * @param resultCode  result code.
	 * @param data        intent data.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that arrive before the presenter exists are passed to the superclass only.
		if (iCartPayPresenter != null) {
			iCartPayPresenter.onActivityResultPresenter(requestCode, resultCode, data);
		}
	}

	/**
	 * Set Click-able span.
	 */
	private void setClickSpannable(String str) {
		// Builds the agree text with a clickable, underlined span and installs it with a movement
		// method so that taps reach the span.
		SpannableString ss = new SpannableString(str);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View textView) {
				// With no connection, a snackbar appears instead of the terms dialog.
				if (getCodeSnippet().hasNetworkConnection()) {
					Bundle bundle = new Bundle();
					bundle.putString("title", "termsandcondition");

					StaticPagesDialogFragmentView staticPagesDialogFragmentView = new StaticPagesDialogFragmentView();
					staticPagesDialogFragmentView.setArguments(bundle);
					staticPagesDialogFragmentView.show(getActivity().getSupportFragmentManager(), "Faq Fragment");
				} else {
					showSnackBar(getResources().getString(R.string.no_internet));
				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
			}
		};
		// The span covers index 10 to the end of str, so the first ten characters stay plain; a
		// string shorter than ten characters makes setSpan throw.
		ss.setSpan(clickableSpan, 10, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.tvAgreeToTermsAndConditions.setText(ss);
		this.tvAgreeToTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
		// A transparent highlight stops the tapped span from flashing a background color.
		this.tvAgreeToTermsAndConditions.setHighlightColor(Color.TRANSPARENT);
	}
}
