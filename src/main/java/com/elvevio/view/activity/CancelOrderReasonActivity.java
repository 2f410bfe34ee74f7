package com.elvevio.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.model.dto.request.CancelOrderRequestItem;
import com.elvevio.presenter.CancelOrderReasonActivityPresenter;
import com.elvevio.presenter.ipresenter.ICancelOrderReasonActivityPresenter;
import com.elvevio.view.iview.ICancelOrderReasonActivityView;

/**
 * This screen is used to pick the reason for cancelling an open order
 */
public class CancelOrderReasonActivity extends BaseActivity implements ICancelOrderReasonActivityView {

    @BindView(R.id.cancelOrderReason)
    RecyclerView mRecyclerView;

    @BindView(R.id.cancelOtherCommentsLayout)
    LinearLayout mLinearLayoutOtherComments;

    @BindView(R.id.cancelNestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.cancelProductName)
    TextView mTextViewProductName;

    @BindView(R.id.cancelProductOrderId)
    TextView mTextViewProductId;

    @BindView(R.id.cancelOrderComments)
    EditText mEditTextComments;

    private ICancelOrderReasonActivityPresenter iCancelOrderReasonActivityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_order_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreatePresenter passes the adapter back through setAdapter at once, so the layout
        // manager is set first.
        iCancelOrderReasonActivityPresenter = new CancelOrderReasonActivityPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iCancelOrderReasonActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    @Override
    public void setAdapter(CancelOrderReasonAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHideOtherCommentsView(MyOrderCancelReasonData myOrderCancelReasonData) {
        // Reason id 8 ("other") is the only one that shows the comments box, and the presenter
        // then requires a comment.
        if (myOrderCancelReasonData.getCancelReasonId() == 8) {
            mLinearLayoutOtherComments.setVisibility(View.VISIBLE);
            // Posted so the scroll runs after the layout pass that shows the box.
            mNestedScrollView.post(() -> mNestedScrollView.fullScroll(View.FOCUS_DOWN));
        } else {
            mLinearLayoutOtherComments.setVisibility(View.GONE);
        }
    }

    /**
     * The product name is null when the cancel starts from the open orders list, so it is shown
     * only when present.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateView(CancelOrderRequestItem cancelOrderData, String incrementId) {
        if (!TextUtils.isEmpty(cancelOrderData.getProductName()) && !cancelOrderData.getProductName().equalsIgnoreCase("null"))
            mTextViewProductName.setText(cancelOrderData.getProductName());
        if (!TextUtils.isEmpty(incrementId) && !incrementId.equalsIgnoreCase("null"))
            mTextViewProductId.setText("# " + incrementId);
    }

    @Override
    public void showSuccessMessage() {
        showMessage(getStr(R.string.cancel_order_request_sent));
        navigateToOpenOrders();
    }

    @Override
    public void navigateToOpenOrders() {
        Intent intent = new Intent(this, MyOrdersActivity.class);
        // Removes the order screens above MyOrdersActivity, which is created again and so loads
        // the open orders afresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.cancelOrderBack)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.cancelOrderReasonSubmit)
    public void onClickSubmit() {
        // The presenter checks the selected reason and the comment.
        iCancelOrderReasonActivityPresenter.onClickSubmit(mEditTextComments.getText().toString().trim());
    }
}
