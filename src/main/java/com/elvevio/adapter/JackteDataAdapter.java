/*
 * Lists selected variation entries in a RecyclerView; it keeps no listener, so its only job beyond
 * the base class is inflating a row view for each new holder.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.viewholder.JacketDataViewHolder;
import com.elvevio.model.SelectedVariationsModel;

import java.util.ArrayList;

public class JackteDataAdapter extends BaseRecyclerAdapter<SelectedVariationsModel, JacketDataViewHolder> {



    public JackteDataAdapter(ArrayList<SelectedVariationsModel> dataList) {
        super(dataList);
    }

    @Override
    public JacketDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jacket_data, parent, false);
        return new JacketDataViewHolder(view);
    }
}
