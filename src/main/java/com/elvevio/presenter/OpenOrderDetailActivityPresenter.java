/*
 * Shows one open order taken from the bundle given at creation and starts the cancel flow for it.
 * onCreatePresenter takes the first element of the "openOrdersSelectedItem" list, stores it in
 * selectedOrderData and pushes its fields into the view. For customised products it first builds
 * adapters for customisations and measurements. cancelOrderRequest reads selectedOrderData, so it
 * depends on onCreatePresenter having received a bundle with a non-empty list.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.adapter.CancelOrderCustomMeasurementAdapter;
import com.elvevio.adapter.CancelOrderCustomisationsMadeAdapter;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.CancelOrderRequestItem;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICancelOrderActivityPresenter;
import com.elvevio.view.iview.ICancelOrderActivityView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class OpenOrderDetailActivityPresenter extends BasePresenter implements ICancelOrderActivityPresenter {

    private ICancelOrderActivityView iCancelOrderActivityView;
    /**
     * Assigned only in onCreatePresenter; it stays null when the bundle is null or the list is
     * empty.
     */
    private MyOrderItemsListPojo selectedOrderData;

    public OpenOrderDetailActivityPresenter(ICancelOrderActivityView iCancelOrderActivityView) {
        super(iCancelOrderActivityView);
        this.iCancelOrderActivityView = iCancelOrderActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only the first element is used; any further items in the list are ignored.
            ArrayList<MyOrderItemsListPojo> list = savedInstanceState.getParcelableArrayList("openOrdersSelectedItem");
            if (list != null && list.size() > 0) {
                selectedOrderData = list.get(0);
                if (selectedOrderData != null) {
                    // The customisation lists are shown only when product details exist and the
                    // product is marked customised.
                    if (selectedOrderData.getMyOrdersProductDetails() != null && selectedOrderData.getMyOrdersProductDetails().isCustomised()) {
                        List<String> customisationsMade = selectedOrderData.getMyOrdersProductDetails().getCustomizationsMadeList();
                        List<String> customMeasurement = selectedOrderData.getMyOrdersProductDetails().getCustomMesurementlist();
                        if (customisationsMade != null) {
                            // Both helpers call the same setAdapter method, customisations first
                            // and measurements second, each only when its list is non-null.
                            setCustomisationList(customisationsMade);
                        }

                        if (customMeasurement != null) {
                            setCustomMesurementList(customMeasurement);
                        }
                    }

                    // Product data reaches the view only when both product and order details are
                    // present; customer details are passed on as they are, even if null.
                    if (selectedOrderData.getMyOrdersProductDetails() != null && selectedOrderData.getMyOrdersOrderDetails() != null) {
                        // getQuantityOrdered is passed in two argument positions, once after width
                        // and again before quantity shipped.
                        iCancelOrderActivityView.productData(selectedOrderData.getMyOrdersProductDetails().getProductImageUrl(),
                                selectedOrderData.getMyOrdersProductDetails().getProductName(),
                                selectedOrderData.getMyOrdersProductDetails().getProductPrice(),
                                selectedOrderData.getMyOrdersProductDetails().getSize(),
                                selectedOrderData.getMyOrdersProductDetails().getWidth(),
                                selectedOrderData.getMyOrdersProductDetails().getQuantityOrdered(),
                                selectedOrderData.getMyOrdersProductDetails().getProductDescription(),
                                selectedOrderData.getMyOrdersOrderDetails().getIncrementId(),
                                selectedOrderData.getMyOrdersOrderDetails().getOrderPlacedOn(),
                                selectedOrderData.getMyOrdersCustomerDetails(),
                                selectedOrderData.getMyOrdersProductDetails().getQuantityOrdered(),
                                selectedOrderData.getMyOrdersProductDetails().getQuantityShipped(),
                                selectedOrderData.getMyOrdersProductDetails().getQuantityCancelled(),
                                selectedOrderData.getMyOrdersProductDetails().getQuantityRefunded(),
                                selectedOrderData.getMyOrdersOrderDetails().getOrderStatus(),
                                selectedOrderData.getMyOrdersOrderDetails().getCancel_request_sent(),
                                selectedOrderData.getMyOrdersProductDetails().isCustomised(),
                                selectedOrderData.getMyOrdersProductDetails().getColor());
                    }
                }
            }
        }
    }

    private void setCustomMesurementList(List<String> orderAddressList) {
        iCancelOrderActivityView.setAdapter(new CancelOrderCustomMeasurementAdapter(orderAddressList));
    }

    private void setCustomisationList(List<String> items) {
        iCancelOrderActivityView.setAdapter(new CancelOrderCustomisationsMadeAdapter(items));
    }

    @Override
    public void cancelOrderRequest() {
        // The item is built from the stored order and product ids and name; no request is sent
        // here, the bundle goes to the reason screen.
        CancelOrderRequestItem cancelOrderRequestItem = new CancelOrderRequestItem();
        cancelOrderRequestItem.setOrderId(selectedOrderData.getMyOrdersOrderDetails().getOrderId());
        cancelOrderRequestItem.setOrderItemId(selectedOrderData.getMyOrdersProductDetails().getItemId());
        // The item starts with reason id -1 and an empty comment; this method picks no reason
        // itself.
        cancelOrderRequestItem.setCancelReasonId(-1);
        cancelOrderRequestItem.setComments("");
        cancelOrderRequestItem.setProductName(selectedOrderData.getMyOrdersProductDetails().getProductName());
        String incrementId = selectedOrderData.getMyOrdersOrderDetails().getIncrementId();
        Bundle bundle = new Bundle();
        bundle.putParcelable("cancelData", cancelOrderRequestItem);
        // The increment id is sent next to the parcelable under its own key, "incrementId".
        bundle.putString("incrementId", incrementId);
        iCancelOrderActivityView.navigateToCancelOrderReason(bundle);
    }

    /**
     * On success the progress bar is dismissed and the view returns to open orders; both failure
     * variants only dismiss the progress bar and show no message.
     */
    private IBaseModelListener<ResponseBody> cancelOrderListner = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long l, ResponseBody responseBody) {
            iCancelOrderActivityView.dismissProgressbar();

            iCancelOrderActivityView.navigateToOpenOrders();
        }

        @Override
        public void onFailureApi(long l, CustomException exception) {

            iCancelOrderActivityView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long l, ResponseBody responseBody) {
            iCancelOrderActivityView.dismissProgressbar();
        }
    };
}
