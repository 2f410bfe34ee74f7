package com.elvevio.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row. The adapter hands it the row's item through setData on every bind.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected String TAG = getClass().getSimpleName();

    /**
     * The item last bound; null when the row was bound with null.
     */
    protected T data;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
        populateData(data);
    }

    protected abstract void populateData(T data);
}
