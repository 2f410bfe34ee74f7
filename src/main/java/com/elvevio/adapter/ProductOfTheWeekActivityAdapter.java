/*
 * Lists products of the week in one of two layouts, chosen once at construction: a grid item
 * layout or a list item layout. Each created view holder gets the inflated row and the shared
 * click listener. List storage and binding come from the base adapter.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IProductOfTheWeekActivityAdapterListner;
import com.elvevio.adapter.viewholder.ProductOfTheWeekActivityViewHolder;
import com.elvevio.model.dto.response.ProductOfWeekItemList;

import java.util.ArrayList;

public class ProductOfTheWeekActivityAdapter extends BaseRecyclerAdapter<ProductOfWeekItemList,ProductOfTheWeekActivityViewHolder> {

    private IProductOfTheWeekActivityAdapterListner iProductOfTheWeekActivityAdapterListner;
    /**
     * Set only in the constructor, so switching between grid and list needs a new adapter.
     * Existing holders keep the layout they were inflated with.
     */
    private boolean isGridLayout;

    public ProductOfTheWeekActivityAdapter(ArrayList<ProductOfWeekItemList> mList, IProductOfTheWeekActivityAdapterListner iProductOfTheWeekActivityAdapterListner, boolean isGridLayout) {
        super(mList);
        this.iProductOfTheWeekActivityAdapterListner = iProductOfTheWeekActivityAdapterListner;
        this.isGridLayout = isGridLayout;
    }

    @Override
    public ProductOfTheWeekActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if(isGridLayout)
        {
            return new ProductOfTheWeekActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_products_of_the_week_fragment_grid_view,viewGroup,false),iProductOfTheWeekActivityAdapterListner);
        }
        else
        {
            return new ProductOfTheWeekActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_products_of_the_week_fragment_list_view,viewGroup,false),iProductOfTheWeekActivityAdapterListner);
        }
    }
}
