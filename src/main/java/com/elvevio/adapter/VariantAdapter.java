/*
 * Renders design-lab variation names as selectable rows in either a grid or a list layout. Unlike
 * the base-adapter subclasses, it keeps its own data list, binds each row itself and reports taps
 * to the listener by adapter position. Each row's selected look comes from the item's getItemState
 * value. resetItems swaps in a new list and redraws everything.
 */
package com.elvevio.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvevio.R;
import com.elvevio.adapter.listner.IVariantAdapterListener;
import com.elvevio.model.VariationsData;

import java.util.List;

public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.ViewHolder> {

    List<VariationsData> data;
    private IVariantAdapterListener<VariationsData> listener;
    private boolean gridOrList;
    private int selectedPosition = 0;

    public VariantAdapter(List<VariationsData> data, IVariantAdapterListener<VariationsData> listener, boolean gridOrList) {
        this.data = data;
        this.listener = listener;
        this.gridOrList = gridOrList;
    }

    @Override
    public VariantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // True picks the grid item layout and false the list one. The choice applies to every row
        // for the adapter's life.
        int itemsParameter = gridOrList ? R.layout.inflate_designlab_main_select_item_grid
                : R.layout.inflate_designlab_main_select_item_list;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemsParameter, parent, false);
        return new VariantAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(VariantAdapter.ViewHolder holder, int position) {
        holder.bindData(data.get(position));
        // A new click listener is set on every bind. getAdapterPosition is read at click time, so
        // the reported index is the row's current place rather than the position captured at bind.
        holder.inflate_SelectItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckItem(holder.getAdapterPosition());
                selectedPosition = position;
            }
        });

        // Runs after bindData, so this colour replaces the one bindData chose. A selected item
        // ends with colorPrimary text, an unselected one with white.
        if (data.get(position).getItemState()) {
            holder.cbSelectItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        } else {
            holder.cbSelectItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbSelectItem;
        private FrameLayout inflate_SelectItemLayout;
        private ImageView ivNotifyImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivNotifyImage = itemView.findViewById(R.id.ivNotifyImage);
            cbSelectItem = itemView.findViewById(R.id.cbSelectItem);
            inflate_SelectItemLayout = itemView.findViewById(R.id.inflate_SelectItemLayout);
            // Default white text before any binding; bindData and onBindViewHolder overwrite it.
            cbSelectItem.setTextColor(Color.parseColor("#ffffff"));
        }

        /**
         * Shows the name and toggles the notify image: visible when getItemState is true, gone
         * otherwise.
         */
        void bindData(VariationsData variantsData) {
            cbSelectItem.setText(variantsData.getName());

            if (variantsData.getItemState()) {
                ivNotifyImage.setVisibility(View.VISIBLE);
                cbSelectItem.setTextColor(itemView.getResources().getColor(R.color.yellow));
            } else {
                ivNotifyImage.setVisibility(View.GONE);
                cbSelectItem.setTextColor(itemView.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * A null list is ignored and the old data kept. Otherwise the list reference is replaced, not
     * copied, and every row is rebound.
     */
    public void resetItems(List<VariationsData> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }
}
