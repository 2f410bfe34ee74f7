/*
 * Supplies the product-details colour list to a RecyclerView. Each row is inflated from the colour
 * item layout and handed the click listener plus the current flag value. The base adapter receives
 * the colour list and does the binding.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IProductDetailsColorAdapterListner;
import com.elvevio.adapter.viewholder.ProductDetailsColorAdapterViewHolder;
import com.elvevio.model.dto.response.ProductColor;

import java.util.ArrayList;

public class ProductDetailsActivitykColorAdapter extends BaseRecyclerAdapter<ProductColor, ProductDetailsColorAdapterViewHolder> {

    private IProductDetailsColorAdapterListner iProductDetailsColorAdapterListner;
    /**
     * Starts at -1 and is passed to a view holder only when that holder is created, so a later
     * setFlag reaches rows created after the call, not ones already built.
     */
    private int flag = -1;

    public ProductDetailsActivitykColorAdapter(ArrayList<ProductColor> mList, IProductDetailsColorAdapterListner iProductDetailsColorAdapterListner) {
        super(mList);
        this.iProductDetailsColorAdapterListner = iProductDetailsColorAdapterListner;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public ProductDetailsColorAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProductDetailsColorAdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_product_details_colors_item,viewGroup,false),iProductDetailsColorAdapterListner,flag);
    }
}
