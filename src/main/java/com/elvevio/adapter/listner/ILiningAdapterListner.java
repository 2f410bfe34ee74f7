/*
 * Lining click callback named onClick, so it doesn't overload the inherited onClickItem.
 */
package com.elvevio.adapter.listner;

public interface ILiningAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClick(T item,int position);
}
