/*
 * Shows snap size options as rows, each holder receiving the shared listener and the position
 * given at construction. List storage and binding stay in the base adapter.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ISnapsAdapterListner;
import com.elvevio.adapter.viewholder.SnapsViewHolder;
import com.elvevio.model.SnapSize;

import java.util.ArrayList;

public class SnapsAdapter extends BaseRecyclerAdapter<SnapSize, SnapsViewHolder> {

    private ISnapsAdapterListner<SnapSize> listner;
    /**
     * Fixed at construction with no setter, so every holder created sees the same value; changing
     * it requires a new adapter.
     */
    private int pos;

    public SnapsAdapter(ArrayList<SnapSize> mList, ISnapsAdapterListner<SnapSize>listner, int pos) {
        super(mList);
        this.pos = pos;
        this.listner = listner;
    }

    @Override
    public SnapsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SnapsViewHolder (LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_snaps, viewGroup, false), listner, pos);
    }
}
