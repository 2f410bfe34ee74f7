/*
 * Feeds product-of-the-week items to the main screen's RecyclerView using one row layout, and
 * passes every created view holder the listener given at construction. The item list goes straight
 * to the base adapter, which stores and binds it.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IProductOfTheWeekMainActivityAdapterListner;
import com.elvevio.adapter.viewholder.ProductOfTheWeekMainActivityViewHolder;
import com.elvevio.model.dto.response.ProductOfWeekItemList;

import java.util.List;

public class ProductOfTheWeekMainActivityAdapter extends BaseRecyclerAdapter<ProductOfWeekItemList,ProductOfTheWeekMainActivityViewHolder> {

    /**
     * The constructor takes a raw listener type and stores it in this typed field, so the compiler
     * does not check the listener's element type.
     */
    private IProductOfTheWeekMainActivityAdapterListner<ProductOfWeekItemList> iProductOfTheWeekMainActivityAdapterListner;

    public ProductOfTheWeekMainActivityAdapter(List<ProductOfWeekItemList> mList, IProductOfTheWeekMainActivityAdapterListner iProductOfTheWeekMainActivityAdapterListner) {
        super(mList);
        this.iProductOfTheWeekMainActivityAdapterListner = iProductOfTheWeekMainActivityAdapterListner;
    }

    @Override
    public ProductOfTheWeekMainActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProductOfTheWeekMainActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_mainactivity_product_of_the_week,viewGroup,false),iProductOfTheWeekMainActivityAdapterListner);
    }
}
