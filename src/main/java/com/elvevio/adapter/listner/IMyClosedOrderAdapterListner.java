/*
 * Closed-order row callbacks for a tap and for deleting an item, each with position.
 */
package com.elvevio.adapter.listner;

public interface IMyClosedOrderAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T item,int position);

    void deleteItem(T item,int position);
}
