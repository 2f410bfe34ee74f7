/*
 * Shows a return form for one ordered item: the user picks a return reason from a list, chooses a
 * pickup date and then a time, fills in contact and address fields, ticks an agreement and submits
 * after a confirmation dialog. onCreate creates the presenter and hands it the launch extras. The
 * view-interface methods setAdapter, upateView and showHideOtherCommentsView receive the reason
 * adapter, the order data used to prefill fields and each chosen reason. The reason id, the
 * delivery date and the picked pickup Calendar live in fields shared by the pickers and
 * validation. Submitting runs validateAndSubmit, then confirmReturn, which passes the captured
 * values to the presenter's doReturnProcess.
 */
package com.elvevio.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.presenter.ReturnOrderReasonActivityPresenter;
import com.elvevio.presenter.ipresenter.IReturnOrderReasonActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.fragment.StaticPagesDialogFragmentView;
import com.elvevio.view.iview.IReturnOrderReasonActivityView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * This screen is used to display Returns order page
 */
public class ReturnOrderReasonActivity extends BaseActivity implements IReturnOrderReasonActivityView {

    @BindView(R.id.returnOrderReason)
    RecyclerView mRecyclerView;

    @BindView(R.id.cancelOtherCommentsLayout)
    LinearLayout mLinearLayoutOtherComments;

    @BindView(R.id.cancelNestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.returnProductName)
    TextView mTextViewProductName;

    @BindView(R.id.returnProductOrderId)
    TextView mTextViewProductId;

    @BindView(R.id.returnOrderComments)
    EditText mEditTextComments;

    @BindView(R.id.edt_order_date)
    EditText mEditOrderDate;

    @BindView(R.id.retrunOrderEmail)
    EditText mEditTextEmail;

    @BindView(R.id.edt_family_name)
    EditText mEditFamilyName;

    @BindView(R.id.edt_first_name)
    EditText mEditFirstName;

    @BindView(R.id.edt_address)
    EditText mEditAddress;

    @BindView(R.id.edt_city)
    EditText mEditCity;

    @BindView(R.id.edt_phone)
    EditText mEditPhone;

    @BindView(R.id.cb_agreement)
    CheckBox mCheckBoxAgreement;

    @BindView(R.id.edt_pickup_date)
    public EditText mEdtPickupDate;

    @BindView(R.id.edt_pickup_time)
    EditText mEdtPickupTime;

    @BindView(R.id.txt_terms_and_conditions)
    TextView mTxtTermsAndConditions;

    /**
     * Delivery timestamp copied from the order data; while it stays empty the date picker gets no
     * upper limit.
     */
    private String orderDeliveredOn = "";
    /**
     * Id of the chosen return reason; -1 means none chosen yet, and submission is refused with a
     * message in that case.
     */
    private int reasonId = -1;

    private IReturnOrderReasonActivityPresenter iReturnOrderReasonActivityPresenter;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Pickup date and time picked so far; null until the first date is set, and the time picker is
     * refused while it is null.
     */
    private Calendar calSelected;

    /**
     * Snapshots of the form taken by validateAndSubmit and read later by the confirmation dialog's
     * Yes handler, so they must be filled before confirmReturn runs.
     */
    String comments, returnEmail, returnAddress, returnFirstName, returnFamilyName, returnCity, returnContact, orderDate,
            pickupDate, pickupTime, formattedPickupDate;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_order_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before onCreatePresenter is called, because that call may call
        // back into this view right away.
        iReturnOrderReasonActivityPresenter = new ReturnOrderReasonActivityPresenter(this);
        bindView();
        iReturnOrderReasonActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    /**
     * Initializing variables
     */
    private void bindView() {
        // mRecyclerView must already be non-null here, and the layout manager is set before
        // onCreatePresenter runs so an adapter handed over during that call can lay out its rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setAdapter(CancelOrderReasonAdapter cancelOrderReasonAdapter) {
        mRecyclerView.setAdapter(cancelOrderReasonAdapter);
    }

    @Override
    public void showHideOtherCommentsView(MyOrderCancelReasonData myOrderCancelReasonData) {
        // The reason id is stored on every selection, including ones that hide the comments box,
        // because validation later reads it.
        this.reasonId = myOrderCancelReasonData.getCancelReasonId();

        // Only reason id 7 shows the extra comments box, and validation makes comments mandatory
        // for that same id.
        if (reasonId == 7) {
            Log.d(TAG, "show");
            mLinearLayoutOtherComments.setVisibility(View.VISIBLE);
            scrollToBottom();
        } else {
            mLinearLayoutOtherComments.setVisibility(View.GONE);
            Log.d(TAG, "hide");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void upateView(MyOrderItemsListPojo myOrderItemsListPojo) {
        // Each value is copied into its view only when it is neither empty nor the literal text
        // "null" (any case), so placeholder strings never appear on screen; family name and
        // address are never prefilled.
        if (myOrderItemsListPojo != null) {
            if (myOrderItemsListPojo.getMyOrdersOrderDetails() != null) {
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersProductDetails().getProductName()) && !myOrderItemsListPojo.getMyOrdersProductDetails().getProductName().equalsIgnoreCase("null"))
                    mTextViewProductName.setText(myOrderItemsListPojo.getMyOrdersProductDetails().getProductName());
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersOrderDetails().getIncrementId()) && !myOrderItemsListPojo.getMyOrdersOrderDetails().getIncrementId().equalsIgnoreCase("null"))
                    mTextViewProductId.setText("# " + myOrderItemsListPojo.getMyOrdersOrderDetails().getIncrementId());
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersOrderDetails().getOrderPlacedOn()) && !myOrderItemsListPojo.getMyOrdersOrderDetails().getOrderPlacedOn().equalsIgnoreCase("null")) {
                    // The placed-on timestamp is converted from "yyyy-MM-dd HH:mm:ss" to
                    // "dd-MM-yyyy", the same day-first pattern the pickup fields use.
                    String formattedDate = getCodeSnippet().getFormattedDate(myOrderItemsListPojo.getMyOrdersOrderDetails().getOrderPlacedOn(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
                    mEditOrderDate.setText(formattedDate);
                }
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersCustomerDetails().getEmail()) && !myOrderItemsListPojo.getMyOrdersCustomerDetails().getEmail().equalsIgnoreCase("null"))
                    mEditTextEmail.setText(myOrderItemsListPojo.getMyOrdersCustomerDetails().getEmail());
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersCustomerDetails().getFirstname()) && !myOrderItemsListPojo.getMyOrdersCustomerDetails().getFirstname().equalsIgnoreCase("null")) {
                    mEditFirstName.setText(myOrderItemsListPojo.getMyOrdersCustomerDetails().getFirstname());
                }
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersCustomerDetails().getCity()) && !myOrderItemsListPojo.getMyOrdersCustomerDetails().getCity().equalsIgnoreCase("null")) {
                    mEditCity.setText(myOrderItemsListPojo.getMyOrdersCustomerDetails().getCity());
                }
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersCustomerDetails().getTelephone()) && !myOrderItemsListPojo.getMyOrdersCustomerDetails().getTelephone().equalsIgnoreCase("null")) {
                    mEditPhone.setText(myOrderItemsListPojo.getMyOrdersCustomerDetails().getTelephone());
                }
                // The delivery date is kept raw rather than shown; showDatePicker parses it to cap
                // the pickup date.
                if (!TextUtils.isEmpty(myOrderItemsListPojo.getMyOrdersOrderDetails().getOrderDeleveredOn())) {
                    orderDeliveredOn = myOrderItemsListPojo.getMyOrdersOrderDetails().getOrderDeleveredOn();
                }
            }
        }

    }

    @Override
    public void navigateToMyOrdersPage() {
        Intent intent = new Intent(this, MyOrdersActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing orders screen in the task,
        // and finish() then closes this form too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Scrolling edited comments layout view to bottom based on close/Hide item view visibility
     */
    private void scrollToBottom() {
        // Posting defers the scroll until after the layout pass, so the comments box just made
        // visible is measured and fullScroll reaches the real bottom.
        mNestedScrollView.post(() -> mNestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    @OnClick(R.id.edt_pickup_date)
    public void onClickPickupDate() {
        showDatePicker();
    }

    @OnClick(R.id.edt_pickup_time)
    public void onClickPickupTime() {
        // a pickup date must be selected before the time
        if (!TextUtils.isEmpty(mEdtPickupDate.getText().toString().trim()) && calSelected != null) {
            showTimePicker();
        } else {
            showMessage(getStr(R.string.select_pickup_date_first));
        }
    }

    @OnClick(R.id.cancelOrderBack)
    public void onClickBack() {
        // this will close the activity on clicking close item button
        finish();
    }

    @OnClick(R.id.returnOrderReasonSubmit)
    public void onClickSubmit() {
        // validating the required inputs and submitting
        validateAndSubmit();
    }

    private void validateAndSubmit() {
        // Checks run in a fixed order and only the first failing one shows its message; for
        // example, an empty pickup time with a bad email reports only the time.
        if (reasonId != -1) {
            orderDate = mEditOrderDate.getText().toString().trim();
            pickupDate = mEdtPickupDate.getText().toString().trim();
            pickupTime = mEdtPickupTime.getText().toString().trim();
            returnEmail = mEditTextEmail.getText().toString().trim();
            returnFamilyName = mEditFamilyName.getText().toString().trim();
            returnFirstName = mEditFirstName.getText().toString().trim();
            returnAddress = mEditAddress.getText().toString().trim();
            returnCity = mEditCity.getText().toString().trim();
            returnContact = mEditPhone.getText().toString().trim();
            comments = mEditTextComments.getText().toString().trim();
            // Date and time are joined and converted from the displayed "dd-MM-yyyy hh:mm aa" form
            // to "yyyy-MM-dd HH:mm:ss" for the presenter; this runs before the empty checks, so it
            // may see blank input, but its result is only used once every check has passed.
            formattedPickupDate = getCodeSnippet().getFormattedDate(pickupDate + " " + pickupTime, "dd-MM-yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss");

            if (TextUtils.isEmpty(pickupDate)) {
                showMessage(getStr(R.string.please_select_pickup_date));
            } else if (TextUtils.isEmpty(pickupTime)) {
                showMessage(getStr(R.string.please_select_pickup_time));
            } else if (TextUtils.isEmpty(returnEmail)) {
                showMessage(getStr(R.string.invalid_email_id));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(returnEmail).matches()) {
                showMessage(getStr(R.string.alert_valid_email));
            } else if (TextUtils.isEmpty(returnFamilyName)) {
                showMessage(getStr(R.string.enter_family_name));
            } else if (TextUtils.isEmpty(returnFirstName)) {
                showMessage(getStr(R.string.invalid_first_name));
            } else if (TextUtils.isEmpty(returnAddress)) {
                showMessage(getStr(R.string.enter_address));
            } else if (TextUtils.isEmpty(returnCity)) {
                showMessage(getStr(R.string.enter_city));
            } else if (TextUtils.isEmpty(returnContact)) {
                showMessage(getStr(R.string.enter_phone_number));
            } else if (returnContact.length() < 10) {
                showMessage(getStr(R.string.enter_valid_phone_number));
            } else if (reasonId == 7 && TextUtils.isEmpty(comments)) {
                showMessage(getStr(R.string.please_enter_comment));
            } else if (!mCheckBoxAgreement.isChecked()) {
                showMessage(R.string.please_agree_to_terms_and_condition);
            } else {
                confirmReturn();
            }
        } else {
            showMessage(getStr(R.string.please_select_any_reason_for_return));
        }

    }

    private void confirmReturn() {
        // The dialog's Yes handler sends the values captured by validateAndSubmit, with the reason
        // id converted to a string; No only dismisses, leaving the form as it is.
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.cancel_item))
                .setMessage(getResources().getString(R.string.return_item_description_orders))
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    iReturnOrderReasonActivityPresenter.doReturnProcess(returnEmail, returnFamilyName, returnFirstName, returnAddress,
                            returnCity, returnContact, String.valueOf(reasonId), comments, formattedPickupDate);
                    dialog.dismiss();
                }).setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();

        // The picker opens on the last picked date if there is one, otherwise on today.
        if (calSelected == null) {
            datePickerDialog = DatePickerDialog.newInstance(dateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        } else {
            datePickerDialog = DatePickerDialog.newInstance(dateSetListener, calSelected.get(Calendar.YEAR), calSelected.get(Calendar.MONTH), calSelected.get(Calendar.DAY_OF_MONTH));
        }

        // Today is the earliest selectable pickup date.
        datePickerDialog.setMinDate(now);

        // pickup is allowed up to 14 days after delivery
        if (!TextUtils.isEmpty(orderDeliveredOn)) {
            Calendar cal = Calendar.getInstance();
            // The delivery timestamp is parsed with "yyyy-MM-dd HH:mm:ss" and moved 14 days
            // forward; for example, delivery on the 1st allows pickups up to the 15th.
            cal.setTime(getCodeSnippet().getDateFromString(orderDeliveredOn, "yyyy-MM-dd HH:mm:ss"));
            cal.add(Calendar.DAY_OF_MONTH, 14);
            datePickerDialog.setMaxDate(cal);
        }

        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.yellow));
        // A new dialog is built on every call, and show() is reached only while that instance is
        // not already visible.
        if (!datePickerDialog.isVisible()) {
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    private void showTimePicker() {
        Calendar now = Calendar.getInstance();
        // Zero hour, minute and second are read as "no time picked yet", matching what
        // dateSetListener writes, so the picker opens on the current time; otherwise it reopens on
        // the picked time.
        if ((calSelected.get(Calendar.HOUR) == 0) && (calSelected.get(Calendar.MINUTE) == 0) && (calSelected.get(Calendar.SECOND) == 0)) {
            timePickerDialog = TimePickerDialog.newInstance(
                    timeSetListener,
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    false
            );
        } else {
            timePickerDialog = TimePickerDialog.newInstance(
                    timeSetListener,
                    calSelected.get(Calendar.HOUR_OF_DAY),
                    calSelected.get(Calendar.MINUTE),
                    false
            );
        }

        // for a pickup today, the earliest time is one hour from now
        if (getCodeSnippet().getFormattedDate(now, "dd-MM-yyyy").equalsIgnoreCase(mEdtPickupDate.getText().toString().trim())) {
            now.add(Calendar.HOUR, 1);
            timePickerDialog.setMinTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        }

        timePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.yellow));

        if (!timePickerDialog.isVisible()) {
            timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
        }
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = (datePickerDialog, year, month, day) -> {
        // Handle Date Picker here
        String formattedDate = new DecimalFormat("00").format(day) + "-" + new DecimalFormat("00").format(month + 1) + "-" + year;

        mEdtPickupDate.setText(formattedDate);
        if (calSelected == null) {
            calSelected = Calendar.getInstance();
        }
        calSelected.set(Calendar.DAY_OF_MONTH, day);
        calSelected.set(Calendar.MONTH, month);
        calSelected.set(Calendar.YEAR, year);

        // Resetting the time fields marks the date as having no time, which showTimePicker checks
        // for.
        calSelected.set(Calendar.HOUR, 0);
        calSelected.set(Calendar.MINUTE, 0);
        calSelected.set(Calendar.SECOND, 0);

        // Clearing the time forces a new time pick after a date change, since a time chosen for
        // another day may fall outside today's minimum.
        mEdtPickupTime.getText().clear();
    };

    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePickerDialog timePickerDialog, int hour, int minute, int second) {
            // Parts are joined unpadded, for example 14, 5, 0 gives "14:5:0", then parsed with
            // "HH:mm:ss" and shown in the 12-hour "hh:mm aa" form that validateAndSubmit parses
            // back.
            String strTime = hour + ":" + minute + ":" + second;
            String strDate = mEdtPickupDate.getText().toString().trim() + " " + strTime;
            String formattedDate = getCodeSnippet().getFormattedDate(strDate, "dd-MM-yyyy HH:mm:ss", "hh:mm aa");
            mEdtPickupTime.setText(formattedDate);
            // HOUR_OF_DAY takes the 24-hour value from the picker, so the stored time matches the
            // shown one.
            calSelected.set(Calendar.HOUR_OF_DAY, hour);
            calSelected.set(Calendar.MINUTE, minute);
            calSelected.set(Calendar.SECOND, second);
        }
    };

    private void setClickableSpan() {
        // Makes part of the confirmation text a tappable, underlined link that opens the terms
        // page in a dialog.
        SpannableString terms = new SpannableString(getStr(R.string.return_order_confirmation_span));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                staticPageFragments("termsandcondition");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        String lang = new LocaleUtils().getLanguage(this);

        if(lang.equalsIgnoreCase("de")) {
            // The span covers characters 86 up to but not including 105 in each language branch,
            // so every localized text must be at least 105 characters long or setSpan throws.
            terms.setSpan(clickableSpan, 86, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if(lang.equalsIgnoreCase("fr")) {
            terms.setSpan(clickableSpan, 86, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            terms.setSpan(clickableSpan, 86, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mTxtTermsAndConditions.setText(terms);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // only shows the underline.
        mTxtTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Dialog for About us, Terms & conditions, FAQ's and Privacy policy
     *
     * @param title represents title to display On Dialog.
     */
    private void staticPageFragments(String title) {
        // Without a network connection only a snackbar is shown; otherwise the page key is passed
        // under "title" in the arguments bundle.
        if (getCodeSnippet().hasNetworkConnection()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            StaticPagesDialogFragmentView infoFragment = new StaticPagesDialogFragmentView();
            infoFragment.setArguments(bundle);
            infoFragment.show(getSupportFragmentManager(), "Faq Fragment");
        } else
            showSnackBar(getResources().getString(R.string.no_internet));
    }

}
