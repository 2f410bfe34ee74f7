/*
 * Cart row callbacks for tap, delete, modify and modification progress, each with item and
 * position; onClickItemData also carries a title and subtitle, and the inherited onClickItem still
 * needs implementing.
 */
package com.elvevio.adapter.listner;

public interface ICartBuyAdapterListner<T> extends BaseRecyclerAdapterListener<T> {

    void onClickItem(T item, int position);

    void onClickDelete(T item, int position);

    void onClickModify(T item, int position);

    void onItemModified(T item, int position);

    void onItemModifying(T item, int position);

    void onClickItemData(T item, int position, String title, String subTitle);
}
