/*
 * Shows main menu entries in a RecyclerView, inflating one menu row per entry and giving each
 * holder the listener supplied at construction.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMainActivityAdapterListner;
import com.elvevio.adapter.viewholder.MainActivityViewHolder;
import com.elvevio.model.MainActivityModel;

import java.util.List;

public class MainActivityAdapter extends BaseRecyclerAdapter<MainActivityModel, MainActivityViewHolder> {

    /**
     * Shared by every holder; the adapter only passes it on and never calls it.
     */
    private IMainActivityAdapterListner<MainActivityModel> iMainActivityAdapterListner;
    public MainActivityAdapter(List<MainActivityModel> dataList, IMainActivityAdapterListner iMainActivityAdapterListner) {
        super(dataList);
        this.iMainActivityAdapterListner = iMainActivityAdapterListner;
    }

    @Override
    public MainActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it; false leaves attaching to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_menu_item, parent, false);

        return new MainActivityViewHolder(itemView, iMainActivityAdapterListner);

    }
}
