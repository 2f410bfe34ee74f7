/*
 * Return customisation row click callback passing the item data and its position.
 */
package com.elvevio.adapter.listner;

public interface IReturnItemCustomisationsMadeAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T data, int position);
}
