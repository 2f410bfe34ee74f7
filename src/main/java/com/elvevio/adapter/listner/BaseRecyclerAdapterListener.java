/*
 * Generic callback that reports a clicked list item of type T back to its owner.
 */
package com.elvevio.adapter.listner;

public interface BaseRecyclerAdapterListener<T> {

    void onClickItem(T item);
}
