/*
 * Reports a checked variant row by position only, without passing the item itself.
 */
package com.elvevio.adapter.listner;

public interface IVariantAdapterListener<T> extends BaseRecyclerAdapterListener<T> {

    void onCheckItem(int position);
}
