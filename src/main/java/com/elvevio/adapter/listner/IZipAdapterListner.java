/*
 * Zip click callback named onClick, passing the tapped item and its list position.
 */
package com.elvevio.adapter.listner;

public interface IZipAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClick(T item,int position);

}
