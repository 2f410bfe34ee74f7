/*
 * Payment mode click callback named onClickListner, passing the item and its position.
 */
package com.elvevio.adapter.listner;

public interface ICartPaymentModeAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickListner(T item, int position);

}
