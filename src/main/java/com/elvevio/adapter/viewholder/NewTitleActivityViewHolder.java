/*
 * Binds a category to a list row: it sets the name text, loads the category image centre-cropped
 * with Glide and shows a progress bar until the load either finishes or fails. A tap on the row's
 * parent layout passes the item and its adapter position to the category click listener given at
 * construction.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.elvevio.adapter.listner.ICategoryClickAdapterListener;
import com.elvevio.model.dto.response.CategoryData;

/**
 * This view holder for a category item
 */

public class NewTitleActivityViewHolder extends BaseViewHolder<CategoryData> implements View.OnClickListener {

    private ImageView ivCategory;
    private TextView tvCategoryName;
    private ProgressBar progress_bar;
    private ConstraintLayout clParent;
    private ICategoryClickAdapterListener<CategoryData> iCategoryClickAdapterListener;

    public NewTitleActivityViewHolder(View itemView, ICategoryClickAdapterListener<CategoryData> iCategoryClickAdapterListener) {
        super(itemView);

        // The listener is stored before the click listener is attached, so a tap always finds it
        // set.
        this.iCategoryClickAdapterListener = iCategoryClickAdapterListener;
        ivCategory = itemView.findViewById(R.id.iv_category);
        tvCategoryName = itemView.findViewById(R.id.tv_category_name);
        clParent = itemView.findViewById(R.id.cl_parent);
        progress_bar = itemView.findViewById(R.id.progress_bar);
        clParent.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                // Uses the inherited data field rather than the populateData argument.
                // getAdapterPosition() can be NO_POSITION (-1) if the row has just been removed.
                iCategoryClickAdapterListener.onClickItem(data, getAdapterPosition());
                break;

        }
    }

    @Override
    protected void populateData(CategoryData data) {
        tvCategoryName.setText(data.getCategoryName());
        String imageUrl = data.getCategoryImage();
        // The spinner is made visible before each request, because a recycled row may have hidden
        // it during an earlier bind.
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
    }
}
