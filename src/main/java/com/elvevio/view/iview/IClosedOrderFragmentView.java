/*
 * Closed-order list callbacks: pull-to-refresh, an empty state, the expandable adapter, a Bundle
 * after refresh, opening details with an item list, and deleting an item at a position.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.MyClosedOrderFragmentExpandAdapter;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public interface IClosedOrderFragmentView extends IView {
    void pullToRefresh();

    void showListEmptyView();

    void setAdapter(MyClosedOrderFragmentExpandAdapter adapter);

    void updateAfterPullToRefresh(Bundle bundle);

    void navigateToClosedOrderDetailActivity(ArrayList<MyOrderItemsListPojo> orderList);

    void deleteItem(MyOrderItemsListPojo item, int position);
}
