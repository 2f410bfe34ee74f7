/*
 * Lists cancel reason records in a RecyclerView and hands every created holder the same listener,
 * so whatever any row reports goes back to the one object given at construction.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICancelReasonListener;
import com.elvevio.adapter.viewholder.CancelOrderReasonViewHolder;
import com.elvevio.common.MyOrderCancelReasonData;

import java.util.List;

public class CancelOrderReasonAdapter extends BaseRecyclerAdapter<MyOrderCancelReasonData, CancelOrderReasonViewHolder> {

    /**
     * Shared by all holders; it is set once in the constructor and never replaced afterwards.
     */
    private ICancelReasonListener iCancelReasonListener;

    public CancelOrderReasonAdapter(List<MyOrderCancelReasonData> dataList, ICancelReasonListener iCancelReasonListener) {
        super(dataList);
        this.iCancelReasonListener = iCancelReasonListener;
    }

    @Override
    public CancelOrderReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false keeps the row unattached; RecyclerView adds it itself when the row is laid out.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_cancel_order_reason, parent, false);

        return new CancelOrderReasonViewHolder(itemView, iCancelReasonListener);
    }
}
