/*
 * Shows a product's images as slides in a RecyclerView, one slide per image response, each holder
 * receiving the listener given at construction.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IProductDetailsActivityImageSliderAdapterListner;
import com.elvevio.adapter.viewholder.ProductDetailsActivityImageSliderViewHolder;
import com.elvevio.model.dto.response.ProductImagesResponse;

import java.util.List;

public class ProductDetailsActivityImageSliderAdapter extends BaseRecyclerAdapter<ProductImagesResponse, ProductDetailsActivityImageSliderViewHolder> {

    /**
     * Kept as the raw interface type and passed to every holder unchanged.
     */
    private IProductDetailsActivityImageSliderAdapterListner listener;

    public ProductDetailsActivityImageSliderAdapter(List<ProductImagesResponse> dataList, IProductDetailsActivityImageSliderAdapterListner listener) {
        super(dataList);
        this.listener = listener;
    }


    @Override
    public ProductDetailsActivityImageSliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a fresh slide view; the parent gives layout params, and false leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_product_details_image_slider, parent, false);
        return new ProductDetailsActivityImageSliderViewHolder(view, listener);
    }
}
