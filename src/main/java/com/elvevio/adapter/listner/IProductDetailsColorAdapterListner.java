/*
 * Product colour click callback overloading onClickItem with the item's list position.
 */
package com.elvevio.adapter.listner;

public interface IProductDetailsColorAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T item, int position);

}
