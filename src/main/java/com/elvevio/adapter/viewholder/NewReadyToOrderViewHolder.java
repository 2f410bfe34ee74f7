/*
 * Binds one category to a grid cell: it shows the category name, loads the category image with
 * Glide while a progress bar spins, and reports taps on the whole cell to the adapter listener.
 * The adapter tells each holder whether the list has more than four items. When it does, the cell
 * at adapter position 3 becomes a "view all" cell: it shows an extra label and dims the name text.
 */
package com.elvevio.adapter.viewholder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.IReadyToOrderAdapterListner;
import com.elvevio.model.dto.response.CategoryData;

/**
 * This view holder for a category item
 */

public class NewReadyToOrderViewHolder extends BaseViewHolder<CategoryData> implements View.OnClickListener {

    private ImageView ivCategory;
    private TextView tvCategoryName;
    private ProgressBar progress_bar;
    private ConstraintLayout clParent;
    private IReadyToOrderAdapterListner<CategoryData> iReadyToOrderAdapterListner;
    private TextView tvViewAll;
    /*To check Size > 4*/
    private boolean moreThanFour = false;


    /**
     * The more-than-four flag is fixed for the holder's lifetime. Every later call to populateData
     * compares it with the position the holder holds at that moment.
     */
    public NewReadyToOrderViewHolder(View itemView, IReadyToOrderAdapterListner<CategoryData> iReadyToOrderAdapterListner, boolean moreThanFourItem) {
        super(itemView);

        this.iReadyToOrderAdapterListner = iReadyToOrderAdapterListner;
        tvCategoryName = itemView.findViewById(R.id.item_name);
        ivCategory = itemView.findViewById(R.id.iv_ready_to_order);
        progress_bar = itemView.findViewById(R.id.progress_bar);
        clParent = itemView.findViewById(R.id.cl_parent);
        // Only the parent layout is registered, so the switch in onClick can see just this one id.
        clParent.setOnClickListener(this);
        tvViewAll = itemView.findViewById(R.id.tv_view_all);
        moreThanFour = moreThanFourItem;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                // Passes the inherited data field with the current adapter position. RecyclerView
                // reports NO_POSITION (-1) when the holder is no longer tied to an adapter item.
                iReadyToOrderAdapterListner.onClickItem(data, getAdapterPosition());
                break;

        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void populateData(CategoryData data) {
        tvCategoryName.setText(data.getCategoryName());
        String imageUrl = data.getCategoryImage();
        // The spinner is shown before each load and hidden in both listener callbacks. Returning
        // false from a callback lets Glide go on to put the loaded image or the error state into
        // the ImageView.
        progress_bar.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().centerCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(ivCategory);
        // Example: with six items and the flag true, only index 3 shows the label with gray text,
        // while indices 0 to 2 stay white. Both branches set the colour and the visibility because
        // a recycled holder may still carry the other state.
        if (getAdapterPosition() == 3 && moreThanFour) {
            tvViewAll.setVisibility(View.VISIBLE);
            tvCategoryName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_gray));
        } else {
            tvCategoryName.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white));
            tvViewAll.setVisibility(View.GONE);
        }
    }
}
