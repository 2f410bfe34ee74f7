/*
 * Shows category data as ready-to-order rows, each inflated from one layout and given the listener
 * and the moreThanFour flag. Storage and binding stay in the base adapter.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IReadyToOrderAdapterListner;
import com.elvevio.adapter.viewholder.NewReadyToOrderViewHolder;
import com.elvevio.model.dto.response.CategoryData;

import java.util.List;

public class ReadyToOrderAdapter extends BaseRecyclerAdapter<CategoryData, NewReadyToOrderViewHolder> {

    private IReadyToOrderAdapterListner<CategoryData> adapterListener;

    /**
     * Set only in the constructor and copied into each holder at creation, so all rows share the
     * same value.
     */
    private boolean moreThanFour = false;

    public ReadyToOrderAdapter(List<CategoryData> mList, IReadyToOrderAdapterListner<CategoryData> adapterListener, boolean moreThanFour) {
        super(mList);
        this.adapterListener = adapterListener;
        this.moreThanFour = moreThanFour;
    }

    @Override
    public NewReadyToOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NewReadyToOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_ready_to_order, viewGroup, false), adapterListener, moreThanFour);
    }
}
