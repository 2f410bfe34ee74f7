/*
 * Feeds home page slider entries into a RecyclerView, one inflated slide per entry, each holder
 * getting the listener supplied to the constructor.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IImageSliderMainActivityAdapterListner;
import com.elvevio.adapter.viewholder.ImageSliderMainActivityViewHolder;
import com.elvevio.model.dto.request.HomePageSlider;

import java.util.ArrayList;

public class ImageSliderMainActivityAdapter extends BaseRecyclerAdapter<HomePageSlider, ImageSliderMainActivityViewHolder> {

    /**
     * Stored once and shared by all holders; the adapter itself never calls it.
     */
    private IImageSliderMainActivityAdapterListner listener;

    public ImageSliderMainActivityAdapter(ArrayList<HomePageSlider> dataList, IImageSliderMainActivityAdapterListner listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    public ImageSliderMainActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView; the parent is used only to build layout params
        // for the slide.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_mainactivity_item_slider, parent, false);
        return new ImageSliderMainActivityViewHolder(itemView, listener);
    }
}
