/*
 * Connects each annotated view field of ReturnOrderReasonActivity to the view with its id in a
 * given root view, checking the type, and forwards clicks on four views to the activity's matching
 * click methods. The constructor does every lookup and listener setup, so all fields are set
 * before any click can arrive. unbind reverses this: it sets the activity's view fields to null
 * and detaches the listeners it installed, and a second call fails.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ReturnOrderReasonActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private ReturnOrderReasonActivity target;

    /**
     * Views that received click listeners are kept here only so unbind can detach those listeners
     * afterwards.
     */
    private View view2131886345;

    private View view2131886346;

    private View view2131886313;

    private View view2131886341;

    @UiThread
    public ReturnOrderReasonActivity_ViewBinding(ReturnOrderReasonActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnOrderReasonActivity_ViewBinding(final ReturnOrderReasonActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or has the wrong type fails here with a message naming the field,
        // instead of leaving a null that would fail later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.returnOrderReason, "field 'mRecyclerView'", RecyclerView.class);
        target.mLinearLayoutOtherComments = Utils.findRequiredViewAsType(source, R.id.cancelOtherCommentsLayout, "field 'mLinearLayoutOtherComments'", LinearLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.cancelNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.returnProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewProductId = Utils.findRequiredViewAsType(source, R.id.returnProductOrderId, "field 'mTextViewProductId'", TextView.class);
        target.mEditTextComments = Utils.findRequiredViewAsType(source, R.id.returnOrderComments, "field 'mEditTextComments'", EditText.class);
        target.mEditOrderDate = Utils.findRequiredViewAsType(source, R.id.edt_order_date, "field 'mEditOrderDate'", EditText.class);
        target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.retrunOrderEmail, "field 'mEditTextEmail'", EditText.class);
        target.mEditFamilyName = Utils.findRequiredViewAsType(source, R.id.edt_family_name, "field 'mEditFamilyName'", EditText.class);
        target.mEditFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'mEditFirstName'", EditText.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEditAddress'", EditText.class);
        target.mEditCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEditCity'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEditPhone'", EditText.class);
        target.mCheckBoxAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCheckBoxAgreement'", CheckBox.class);
        // The pickup date field is both bound and clickable, so it is found once, cast for the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.edt_pickup_date, "field 'mEdtPickupDate' and method 'onClickPickupDate'");
        target.mEdtPickupDate = Utils.castView(view, R.id.edt_pickup_date, "field 'mEdtPickupDate'", EditText.class);
        view2131886345 = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not open two
        // pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPickupDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_pickup_time, "field 'mEdtPickupTime' and method 'onClickPickupTime'");
        target.mEdtPickupTime = Utils.castView(view, R.id.edt_pickup_time, "field 'mEdtPickupTime'", EditText.class);
        view2131886346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPickupTime();
            }
        });
        target.mTxtTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_and_conditions, "field 'mTxtTermsAndConditions'", TextView.class);
        // The back and submit views are not stored in fields; they are found only to attach their
        // click handlers.
        view = Utils.findRequiredView(source, R.id.cancelOrderBack, "method 'onClickBack'");
        view2131886313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.returnOrderReasonSubmit, "method 'onClickSubmit'");
        view2131886341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnOrderReasonActivity target = this.target;
        // Only the first call succeeds; after that target is null and any further call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLinearLayoutOtherComments = null;
        target.mNestedScrollView = null;
        target.mTextViewProductName = null;
        target.mTextViewProductId = null;
        target.mEditTextComments = null;
        target.mEditOrderDate = null;
        target.mEditTextEmail = null;
        target.mEditFamilyName = null;
        target.mEditFirstName = null;
        target.mEditAddress = null;
        target.mEditCity = null;
        target.mEditPhone = null;
        target.mCheckBoxAgreement = null;
        target.mEdtPickupDate = null;
        target.mEdtPickupTime = null;
        target.mTxtTermsAndConditions = null;

        // Removing the listeners drops the references back to the activity that each anonymous
        // listener holds through target.
        view2131886345.setOnClickListener(null);
        view2131886345 = null;
        view2131886346.setOnClickListener(null);
        view2131886346 = null;
        view2131886313.setOnClickListener(null);
        view2131886313 = null;
        view2131886341.setOnClickListener(null);
        view2131886341 = null;
    }
}
