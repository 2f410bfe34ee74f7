/*
 * Lists lining options in a RecyclerView and pushes one selected index into every holder on each
 * bind, so all rows see the same current selection.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ILiningAdapterListner;
import com.elvevio.adapter.viewholder.LiningViewHolder;
import com.elvevio.model.LiningZip;

import java.util.ArrayList;

public class LiningAdapter extends BaseRecyclerAdapter<LiningZip, LiningViewHolder> {

    private ILiningAdapterListner<LiningZip> listner;
    /**
     * Selected index shared by all rows; -1 matches no position, meaning nothing is selected until
     * setPosition is called.
     */
    private int pos = -1 ;
    public LiningAdapter(ArrayList<LiningZip> dataList, ILiningAdapterListner<LiningZip> listner) {
        super(dataList);
        this.listner = listner;
    }

    @Override
    public LiningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_custom_product_items, parent, false);
        return new LiningViewHolder(view, listner);
    }

    /**
     * Stores the index only; rows already bound keep the old value until they are rebound.
     */
    public void setPosition(int pos){
        this.pos = pos;
    }

    @Override
    public void onBindViewHolder(LiningViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setSelectedPos(pos);
    }
}
