/*
 * Adds a call that takes the closed-order list for the adapter, and one that requests a return for
 * one item at a list position.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public interface IClosedOrdersFragmentPresenter extends IPresenter {
    void setClosedOrdersAdapter(ArrayList<MyOrderItemsListPojo> closedOrderList);

    void returnOrderRequest(MyOrderItemsListPojo data, int position);
}
