/*
 * Presenter for a closed order's detail screen that can send a refund for its single item. It
 * restores the selected order from the saved state and fills the customisation and custom
 * measurement lists when the product was customised. It then passes the order to the view.
 * returnOrderRequest builds a request for that item's full quantity and sends it to a per-order
 * refund endpoint through ReturnOrderApiModel. The result only hides the progress bar.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.adapter.ReturnItemCustomMeasurementAdapter;
import com.elvevio.adapter.ReturnItemCustomisationsMadeAdapter;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ReturnOrderApiModel;
import com.elvevio.model.dto.request.ReturnOrderRequest;
import com.elvevio.model.dto.request.ReturnOrderRequestItems;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IReturnItemActivityPresenter;
import com.elvevio.view.iview.IReturnItemActivityView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ClosedOrderDetailActivityPresenter extends BasePresenter implements IReturnItemActivityPresenter {

    private IReturnItemActivityView iReturnItemActivityView;
    private MyOrderItemsListPojo selectedOrderData;

    public ClosedOrderDetailActivityPresenter(IReturnItemActivityView iReturnItemActivityView) {
        super(iReturnItemActivityView);
        this.iReturnItemActivityView = iReturnItemActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        // The saved state is read twice, once here as a null check and again below to keep the
        // list.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("closedOrdersSelectedItem") != null) {
            ArrayList<MyOrderItemsListPojo> orderDetailSelectedProduct = savedInstanceState.getParcelableArrayList("closedOrdersSelectedItem");
            // Only the first restored order is used; any further entries are ignored.
            if (orderDetailSelectedProduct != null && !orderDetailSelectedProduct.isEmpty() && orderDetailSelectedProduct.size() > 0) {
                selectedOrderData = orderDetailSelectedProduct.get(0);
                // The customisation and measurement lists are built only for customised products,
                // and each only when its list is non-null.
                if (selectedOrderData.getMyOrdersProductDetails().isCustomised()) {
                    List<String> customMadeList = selectedOrderData.getMyOrdersProductDetails().getCustomizationsMadeList();
                    List<String> customMesurementlist = selectedOrderData.getMyOrdersProductDetails().getCustomMesurementlist();
                    if (customMadeList != null) {
                        setCustomisationList(customMadeList);
                    }
                    if (customMesurementlist != null) {
                        // Both adapters go through the same setAdapter call, so when both lists
                        // exist the measurement adapter is passed last.
                        setCustomMesurementList(customMesurementlist);
                    }
                }
                // The view receives the order whether or not it was customised.
                iReturnItemActivityView.productData(selectedOrderData);
            }
        }
    }

    private void setCustomMesurementList(List<String> customMesurementlist) {
        ReturnItemCustomMeasurementAdapter measurementAdapter = new ReturnItemCustomMeasurementAdapter(customMesurementlist);
        iReturnItemActivityView.setAdapter(measurementAdapter);
    }

    private void setCustomisationList(List<String> customMadeList) {
        ReturnItemCustomisationsMadeAdapter customisationsMadeAdapter = new ReturnItemCustomisationsMadeAdapter(customMadeList);
        iReturnItemActivityView.setAdapter(customisationsMadeAdapter);
    }

    /**
     * All three outcomes only hide the progress bar; the response body is not read and no message
     * is shown.
     */
    private IBaseModelListener<ResponseBody> returnOrderListner = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long uniqueKey, ResponseBody data) {
            iReturnItemActivityView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long uniqueKey, CustomException customException) {
            iReturnItemActivityView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long uniqueKey, ResponseBody data) {
            iReturnItemActivityView.dismissProgressbar();
        }
    };

    @Override
    public void returnOrderRequest() {
        // Nothing happens without a network or a restored order; unlike the other presenters, no
        // snackbar is shown.
        if (iReturnItemActivityView.getCodeSnippet().hasNetworkConnection() && selectedOrderData != null) {
            iReturnItemActivityView.showProgressbar();
            ReturnOrderRequest returnOrderRequest = new ReturnOrderRequest();
            // This request uses the admin token rather than the customer token.
            returnOrderRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            ReturnOrderRequestItems returnOrderRequestItems = new ReturnOrderRequestItems();
            ArrayList<ReturnOrderRequestItems> returnOrderRequestItemsArrayList = new ArrayList<>();
            returnOrderRequestItems.setOrderItemId(selectedOrderData.getMyOrdersProductDetails().getItemId());
            // Exactly one line item is sent, carrying the product's full ordered quantity.
            returnOrderRequestItems.setQty(selectedOrderData.getMyOrdersProductDetails().getProductQty());
            returnOrderRequestItemsArrayList.add(returnOrderRequestItems);
            returnOrderRequest.setReturnOrderRequestItems(returnOrderRequestItemsArrayList);
            returnOrderRequest.setNotify(true);
            returnOrderRequest.setAppendComment(false);
            // The endpoint path is built from the language path and the order's id.
            String url = "https://www.store.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() +
                    "/V1/order/" + selectedOrderData.getMyOrdersOrderDetails().getOrderId()  + "/refund ";
            ReturnOrderApiModel returnOrderApiModel = new ReturnOrderApiModel(returnOrderListner);
            returnOrderApiModel.getPerformRefundReturnOrderSync(Constants.ApiKeys.RETURN_ORDER_SYNC, returnOrderRequest, url);
        }
    }
}
