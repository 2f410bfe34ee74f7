/*
 * Shows design-lab variation items as image rows with a name, loading each image over the network
 * with Glide while a progress bar spins. Selection is read from each item's isSelected flag and
 * shown with a selector icon and a text colour. Taps on the row or on its name call the listener's
 * onSelectItem with the item and its current adapter position. resetItems replaces the list and
 * redraws all rows.
 */
package com.elvevio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IDesignLabItems;
import com.elvevio.model.DLVariationsData;

import java.util.List;

public class VariantItemAdapter extends RecyclerView.Adapter<VariantItemAdapter.ViewHolder> {

    Context mContext;
    private List<DLVariationsData> data;
    private List<String> flagString;
    IDesignLabItems<DLVariationsData> listener;
    private int selVar = 0;

    public VariantItemAdapter(Context mContext, List<DLVariationsData> data, IDesignLabItems<DLVariationsData> listener, int selVar, List<String> flagString) {
        this.mContext = mContext;
        this.data = data;
        this.flagString = flagString;
        this.selVar = selVar;
        this.listener = listener;
    }


    @Override
    public VariantItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.inflate_designlab_main_bottom_slider, parent, false);
        return new VariantItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VariantItemAdapter.ViewHolder holder, int position) {
        holder.setData(data.get(position));
        // Shown on every bind because a recycled holder may still have it hidden from an earlier
        // load.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The item's image path is appended to a fixed media base URL. The listener below hides
        // the progress bar whether the load fails or succeeds.
        Glide.with(holder.itemView.getContext()).
                load("https://shop.example/pub/media/" + data.get(position).getImage_url())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal failure handling
                        // rather than treating the failure as consumed here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide place the drawable into ivItems itself.
                        return false;
                    }
                }).into(holder.ivItems);

        // Both branches set visibility and colour, so a recycled row never keeps the previous
        // item's selected look.
        if (data.get(position).isSelected()) {
            holder.ivSelector.setVisibility(View.VISIBLE);
            holder.rbItems.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        } else {
            holder.ivSelector.setVisibility(View.GONE);
            holder.rbItems.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        }

        // The name is parsed as HTML, so markup and entities in it are rendered rather than shown
        // as text.
        holder.rbItems.setText(Html.fromHtml(data.get(position).getName()));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Ignores null. Otherwise it swaps the list reference and calls notifyDataSetChanged, so every
     * visible row is rebound against the new list.
     */
    public void resetItems(List<DLVariationsData> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView rbItems;
        ImageView ivItems, ivSelector;
        ProgressBar progressBar;

        ViewHolder(View itemView) {
            super(itemView);
            rbItems = itemView.findViewById(R.id.rbItems);
            rbItems.setSelected(true);
            ivSelector = itemView.findViewById(R.id.ivSelector);
            ivItems = itemView.findViewById(R.id.ivItems);
            progressBar = itemView.findViewById(R.id.progress_bar);

            // One listener serves both the row and its text view, so a tap on either reports the
            // same item. The position is read at tap time, and the item is looked up in the
            // adapter's current list.
            View.OnClickListener listener = v -> {
                Log.d("", "RadioViewHolder" + getAdapterPosition());

                VariantItemAdapter.this.listener.onSelectItem(data.get(getAdapterPosition()), getAdapterPosition());
            };
            this.itemView.setOnClickListener(listener);
            rbItems.setOnClickListener(listener);
        }


        /**
         * Only logs the item name; all visible binding happens in onBindViewHolder.
         */
        public void setData(DLVariationsData data) {
            Log.d("radioAdapter", "CheckViewHolder" + data.getName());
        }

    }
}
