/*
 * Return reason callbacks reuse the cancel reason adapter and data type, then show an order item
 * and go back to my orders.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

public interface IReturnOrderReasonActivityView extends IView {
    void setAdapter(CancelOrderReasonAdapter adapter);
    void showHideOtherCommentsView(MyOrderCancelReasonData myOrderCancelReasonData);
    void upateView(MyOrderItemsListPojo item);
    void navigateToMyOrdersPage();
}
