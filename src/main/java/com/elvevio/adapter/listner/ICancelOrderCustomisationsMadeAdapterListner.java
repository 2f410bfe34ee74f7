/*
 * Overloads onClickItem with a position argument; implementers must also supply the inherited
 * variant.
 */
package com.elvevio.adapter.listner;

public interface ICancelOrderCustomisationsMadeAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T item,int position);
}
