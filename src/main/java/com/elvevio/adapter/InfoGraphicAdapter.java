/*
 * Shows infography entries as slides in a RecyclerView and passes the constructor's listener into
 * every holder it creates.
 */
package com.elvevio.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IInfoGraphicAdapterListener;
import com.elvevio.adapter.viewholder.InfoGraphicViewHolder;
import com.elvevio.model.dto.common.Infography;

import java.util.ArrayList;

public class InfoGraphicAdapter extends BaseRecyclerAdapter<Infography, InfoGraphicViewHolder> {

    private IInfoGraphicAdapterListener listener;

    public InfoGraphicAdapter(ArrayList<Infography> dataList, IInfoGraphicAdapterListener listener) {
        super(dataList);
        this.listener = listener;
    }

    /**
     * The annotations state the contract that RecyclerView always passes a parent and this method
     * never returns null, which holds because it always builds a new holder from a freshly
     * inflated view.
     */
    @NonNull
    @Override
    public InfoGraphicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_info_graphic_slider, parent, false);
        return new InfoGraphicViewHolder(view, listener);
    }

}
