/*
 * Open-order row callbacks for a tap and for onDeleteItem, each with the item's position.
 */
package com.elvevio.adapter.listner;

public interface IMyOpenOrderAdapterListner<T> extends BaseRecyclerAdapterListener<T> {
    void onClickItem(T item,int position);

    void onDeleteItem(T item,int position);
}
