/*
 * Shows one cancel reason as a checkbox and label, and forwards taps to an ICancelReasonListener.
 * populateData sets the checkbox from the reason's selected flag and the label from its text,
 * while clicks on the checkbox, label or divider view all report the adapter position and the
 * holder's current data to the listener.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICancelReasonListener;
import com.elvevio.common.MyOrderCancelReasonData;

public class CancelOrderReasonViewHolder extends BaseViewHolder<MyOrderCancelReasonData> implements View.OnClickListener{
    private TextView tvCancelReason;
    private CheckBox mRadioButton;
    private RelativeLayout mLinearLayout;
    private View viewHorizontal;
    private ICancelReasonListener iCancelReasonListener;

    public CancelOrderReasonViewHolder( View itemView, ICancelReasonListener iCancelReasonListener) {
        super(itemView);

        // The listener is required here, because onClick calls it without any null check.
        this.iCancelReasonListener=iCancelReasonListener;

        mRadioButton= itemView.findViewById(R.id.orderCancelRadioButton);
        mLinearLayout=itemView.findViewById(R.id.cancelReasonLayout);
        tvCancelReason=itemView.findViewById(R.id.tv_order_cancel_reason);
        viewHorizontal=itemView.findViewById(R.id.view_horizontal);

        // All three views route to this same onClick, so the listener cannot tell which one was
        // tapped.
        mRadioButton.setOnClickListener(this);
        tvCancelReason.setOnClickListener(this);
        viewHorizontal.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The checkbox toggles itself when tapped; its checked state only follows isSelected again
        // when populateData next runs.
        iCancelReasonListener.onClickItem(getAdapterPosition(),data);
    }

    @Override
    protected void populateData(MyOrderCancelReasonData data) {
        mRadioButton.setChecked(data.isSelected());
        tvCancelReason.setText(data.getCancelReasonText());

    }
}
