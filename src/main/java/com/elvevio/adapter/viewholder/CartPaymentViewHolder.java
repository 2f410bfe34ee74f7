/*
 * Shows one payment method's title in a checkable text view and reports taps on that view to the
 * listener with the item and its adapter position.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.CheckedTextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICartPaymentModeAdapterListner;
import com.elvevio.model.dto.response.PaymentMethods;

public class CartPaymentViewHolder extends BaseViewHolder<PaymentMethods> implements View.OnClickListener {
    public CheckedTextView ctPaymentTitle;
    private ICartPaymentModeAdapterListner<PaymentMethods> listner;

    public CartPaymentViewHolder(View itemView, ICartPaymentModeAdapterListner<PaymentMethods> listner) {
        super(itemView);
        this.listner = listner;
        onBindView();
    }

    private void onBindView() {

        ctPaymentTitle = itemView.findViewById(R.id.ctPaymentTitle);
        ctPaymentTitle.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // ctPaymentTitle is the only view that registers this holder, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.ctPaymentTitle:
                listner.onClickListner(data, getAdapterPosition());
                break;

            default:
                break;
        }
    }

    @Override
    protected void populateData(PaymentMethods data) {

        // With null data the view keeps whatever title the previous bind left.
        if (data != null) {
            ctPaymentTitle.setText(data.getTitle());
        }
    }
}
