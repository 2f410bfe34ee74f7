/*
 * Adds an item click callback with list position, beside the inherited single-argument
 * onClickItem.
 */
package com.elvevio.adapter.listner;

public interface ICancelOrderCustomMeasurementAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T item,int position);
}
