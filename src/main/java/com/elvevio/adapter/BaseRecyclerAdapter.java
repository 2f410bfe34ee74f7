package com.elvevio.adapter;

import android.support.v7.widget.RecyclerView;

import com.elvevio.adapter.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter over the caller's own list: the list is kept, not copied, so a change made by the caller
 * shows after a notify call.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected String TAG = getClass().getSimpleName();

    private List<T> dataList;

    public BaseRecyclerAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getAllItem() {
        return dataList;
    }
}
