/*
 * Reports a chosen DLVariationsData with its position; this callback isn't typed by T.
 */
package com.elvevio.adapter.listner;

import com.elvevio.model.DLVariationsData;

public interface IDesignLabItems<T> extends BaseRecyclerAdapterListener<T> {
    void onSelectItem(DLVariationsData data, int position);
}
