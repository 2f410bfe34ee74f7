/*
 * Lists category entries in a RecyclerView, one row per category, and gives each holder the
 * category listener passed to the constructor.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ICategoryClickAdapterListener;
import com.elvevio.adapter.viewholder.NewTitleActivityViewHolder;
import com.elvevio.model.dto.response.CategoryData;

import java.util.ArrayList;

public class NewTitleActivityAdapter extends BaseRecyclerAdapter<CategoryData, NewTitleActivityViewHolder> {

    /**
     * Typed to the category data, matching the item type this adapter lists.
     */
    private ICategoryClickAdapterListener<CategoryData> adapterListener;
    public NewTitleActivityAdapter(ArrayList<CategoryData> dataList, ICategoryClickAdapterListener<CategoryData> adapterListener) {
        super(dataList);
        this.adapterListener = adapterListener;
    }

    @Override
    public NewTitleActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; false leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_item_product_of_week_category, parent, false);

        return new NewTitleActivityViewHolder(itemView, adapterListener);
    }
}
