/*
 * Callbacks for picking a cancel reason: the reason adapter, toggling a comments field per reason,
 * showing the request with its total, then success and return to open orders.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.model.dto.request.CancelOrderRequestItem;

public interface ICancelOrderReasonActivityView extends IView {

    void setAdapter(CancelOrderReasonAdapter adapter);

    void showHideOtherCommentsView(MyOrderCancelReasonData myOrderCancelReasonData);

    void updateView(CancelOrderRequestItem cancelOrderData, String mOrderTotal);

    void showSuccessMessage();

    void navigateToOpenOrders();
}
