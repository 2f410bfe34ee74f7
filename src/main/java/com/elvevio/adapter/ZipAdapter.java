/*
 * Lists lining zip options and marks the chosen one. The selected position is held in the adapter
 * and pushed to the holder on every bind.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IZipAdapterListner;
import com.elvevio.adapter.viewholder.ZipViewHolder;
import com.elvevio.model.LiningZip;

import java.util.ArrayList;

public class ZipAdapter extends BaseRecyclerAdapter<LiningZip, ZipViewHolder> {

    private IZipAdapterListner<LiningZip> listner;
    /**
     * -1 means nothing is selected. setPosition changes it, but rows only see the new value when
     * they are next bound.
     */
    private int pos = -1;

    public ZipAdapter(ArrayList<LiningZip> mList, IZipAdapterListner<LiningZip> listner) {
        super(mList);
        this.listner = listner;
    }

    @Override
    public ZipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ZipViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_custom_product_items, viewGroup, false), listner);
    }

    public void setPosition(int pos) {
        this.pos = pos;
    }

    @Override
    public void onBindViewHolder(ZipViewHolder holder, int position) {
        // Base binding runs first, and then the adapter's selected position is applied to the
        // holder.
        super.onBindViewHolder(holder, position);
        holder.setSelectedPos(this.pos);
    }
}
