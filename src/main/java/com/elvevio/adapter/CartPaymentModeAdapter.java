/*
 * Lists payment methods in a RecyclerView as checkable rows, with at most one row checked: the one
 * whose position equals the stored index.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICartPaymentModeAdapterListner;
import com.elvevio.adapter.viewholder.CartPaymentViewHolder;
import com.elvevio.model.dto.response.PaymentMethods;

import java.util.List;

public class CartPaymentModeAdapter extends BaseRecyclerAdapter<PaymentMethods, CartPaymentViewHolder> {

    private ICartPaymentModeAdapterListner<PaymentMethods> listner;
    private int oldPos = -1;
    /**
     * Index of the checked row; -1 matches no position, so every row starts unchecked.
     */
    private int newPos = -1;

    public CartPaymentModeAdapter(List<PaymentMethods> dataList, ICartPaymentModeAdapterListner<PaymentMethods> adapterListener) {
        super(dataList);
        listner = adapterListener;
    }

    @Override
    public CartPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_payment_methods_view, parent, false);

        return new CartPaymentViewHolder(itemView, listner);
    }

    @Override
    public void onBindViewHolder(CartPaymentViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both branches set the state because holders are recycled, so a row checked for an
        // earlier position must be cleared when it is bound to another one.
        if (newPos == position) {
            holder.ctPaymentTitle.setChecked(true);
        } else {
            holder.ctPaymentTitle.setChecked(false);
        }
    }

    /**
     * Only stores the index; rows already on screen show the old state until they are bound again.
     */
    public void setNewPos(int newPos) {
        this.newPos = newPos;
    }

}
