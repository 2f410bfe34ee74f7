/*
 * Open-order list callbacks, shaped like the closed-order set except that an item gets a cancel
 * request instead of a delete, and a cancel-reason screen can open.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.MyOpenOrderFragmentExpandAdapter;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

import java.util.ArrayList;

public interface IOpenOrderFragmentView extends IView{

    void pullToRefresh();

    void showListEmptyView();

    void setAdapter(MyOpenOrderFragmentExpandAdapter adapter);

    void updateAfterPullToRefresh(Bundle bundle);

    void navigateToOpenOrderDetailActivity(ArrayList<MyOrderItemsListPojo> orderItemList);

    void navigateToCancelOrderReason(Bundle bundle);

    void cancelRequest(MyOrderItemsListPojo item, int position);

}
