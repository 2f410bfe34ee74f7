/*
 * Adds a call that takes the open-order list for the adapter, and one that cancels one item at a
 * list position.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public interface IOpenOrdersFragmentPresenter extends IPresenter {

    void setOpenOrdersAdapter(ArrayList<MyOrderItemsListPojo> openOrdersList);

    void cancelOrderRequest(MyOrderItemsListPojo data, int position);

}
