/*
 * Address row callbacks: one for a delete tap and one for a plain tap, both with position.
 */
package com.elvevio.adapter.listner;

public interface IChangeDeliveryAddressAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickDeleteItem(T item,int position);
    void onClickItem(T item,int position);


}
