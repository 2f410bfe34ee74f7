/*
 * Drives a list of closed orders whose rows expand to show their order items. The list comes from
 * saved instance state or from setClosedOrdersAdapter. Tapping a collapsed row first fetches that
 * row's items over the network and expands it only when the response arrives. The adapter
 * listener, the order-items callback and setExpandViews share the item list, the adapter,
 * clickPosition and previousPosition. A return request sends a cancel call for one order item and,
 * on success, asks the view to refresh.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.MyClosedOrderFragmentExpandAdapter;
import com.elvevio.adapter.listner.IMyClosedOrderAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.CancelOrderApiModel;
import com.elvevio.model.MyOrdersApiModel;
import com.elvevio.model.dto.request.CancelOrderRequest;
import com.elvevio.model.dto.request.CancelOrderRequestItem;
import com.elvevio.model.dto.request.MyOrdersRequest;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IClosedOrdersFragmentPresenter;
import com.elvevio.view.iview.IClosedOrderFragmentView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class ClosedOrdersFragmentPresenter extends BasePresenter implements IClosedOrdersFragmentPresenter {
    /**
     * Rows backing the current adapter; click handlers and the API callback index into it by
     * position.
     */
    private ArrayList<MyOrderItemsListPojo> myClosedOrderItemsList;
    private IClosedOrderFragmentView iClosedOrderFragmentView;
    private MyClosedOrderFragmentExpandAdapter myClosedOrderFragmentAdapter;
    private MyOrderItemsListPojo myOrderItemsListPojo;
    /**
     * Position of the last tapped row; the asynchronous order-items response uses it to pick which
     * row to fill and expand, so a later tap before the response arrives changes which row
     * receives the result.
     */
    private int clickPosition;
    /**
     * Last row passed to setExpandViews, or -1 when none has been since the current adapter was
     * built.
     */
    private int previousPosition = -1;

    public ClosedOrdersFragmentPresenter(IClosedOrderFragmentView iClosedOrderFragmentView) {
        super(iClosedOrderFragmentView);
        this.iClosedOrderFragmentView = iClosedOrderFragmentView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        // Routing an empty list through setClosedOrdersAdapter shows the empty view first, so the
        // view is defined even when the bundle holds no list.
        setEmptyAdapter();
        if (savedInstanceState != null) {
            // A null or empty restored list falls through to the empty view inside
            // setClosedOrdersAdapter.
            myClosedOrderItemsList = savedInstanceState.getParcelableArrayList("closedOrdersBundle");
            setClosedOrdersAdapter(myClosedOrderItemsList);
        } else {
            iClosedOrderFragmentView.showListEmptyView();
        }

    }

    private void setEmptyAdapter() {
        ArrayList<MyOrderItemsListPojo> myClosedOrderItemsList = new ArrayList<>();
        setClosedOrdersAdapter(myClosedOrderItemsList);
    }

    @Override
    public void setClosedOrdersAdapter(final ArrayList<MyOrderItemsListPojo> myClosedOrderItemsList) {
        // Only a non-empty list replaces the adapter; a null or empty one leaves the list and
        // adapter fields as they were and just shows the empty view.
        if (myClosedOrderItemsList != null && myClosedOrderItemsList.size() > 0) {
            // Reset because the old position refers to rows of the previous list.
            previousPosition = -1;
            this.myClosedOrderItemsList = myClosedOrderItemsList;
            myClosedOrderFragmentAdapter = new MyClosedOrderFragmentExpandAdapter(this.myClosedOrderItemsList, adapterListner);
            iClosedOrderFragmentView.setAdapter(myClosedOrderFragmentAdapter);
        } else {
            iClosedOrderFragmentView.showListEmptyView();
        }
    }

    // Toggles the item at position and collapses the previously expanded item, if another one.
    private void setExpandViews(int position) {
        // Example: row 0 is expanded with previousPosition 0 and row 2 is tapped; row 2 expands,
        // row 0 collapses and is redrawn, and previousPosition becomes 2.
        myClosedOrderItemsList.get(position).setExpand(!myClosedOrderItemsList.get(position).isExpand());
        myClosedOrderFragmentAdapter.notifyItemChanged(position);
        if (previousPosition != -1 && position != previousPosition) {
            if (myClosedOrderItemsList.get(previousPosition).isExpand()) {
                myClosedOrderItemsList.get(previousPosition).setExpand(!myClosedOrderItemsList.get(previousPosition).isExpand());
                myClosedOrderFragmentAdapter.notifyItemChanged(previousPosition);
            }
        }
        previousPosition = position;
    }

    private IMyClosedOrderAdapterListner<MyOrderItemsListPojo> adapterListner = new IMyClosedOrderAdapterListner<MyOrderItemsListPojo>() {
        @Override
        public void onClickItem(MyOrderItemsListPojo listPojo, int position) {
            myOrderItemsListPojo = listPojo;
            clickPosition = position;
            // A collapsed row loads its order items first and expands in the success callback; an
            // already expanded row toggles closed locally with no request.
            if (!myOrderItemsListPojo.isExpand()) {
                getOrderDetails(listPojo);
            } else {
                setExpandViews(position);
            }

        }

        @Override
        public void deleteItem(MyOrderItemsListPojo listPojo, int position) {
            iClosedOrderFragmentView.deleteItem(listPojo, position);

        }

        // This single-argument overload opens the detail screen with a one-element list holding
        // the tapped order.
        @Override
        public void onClickItem(MyOrderItemsListPojo myOrderItemsListPojo) {
            ArrayList<MyOrderItemsListPojo> myClosedOrderItem = new ArrayList<>();
            myClosedOrderItem.add(myOrderItemsListPojo);
            iClosedOrderFragmentView.navigateToClosedOrderDetailActivity(myClosedOrderItem);
        }
    };


    private void getOrderDetails(MyOrderItemsListPojo listPojo) {
        iClosedOrderFragmentView.showProgressbar();
        // The query filters order items by this row's entity id with an equality condition, and
        // the application's admin token authorises the call.
        String url = "https://www.shop.example/rest/default/V1/order_items/?searchCriteria[filterGroups][0][filters][0][field]=entity_id&searchCriteria[filterGroups][0][filters][0][value]="
                + listPojo.getEntityId() + "&searchCriteria[filterGroups][0][filters][0][conditionType]=eq";
        MyOrdersRequest myOrdersRequest = new MyOrdersRequest();
        myOrdersRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        MyOrdersApiModel myOrdersApiModel = new MyOrdersApiModel(iBaseModelListener);
        // The result arrives in iBaseModelListener, which works on the row at clickPosition rather
        // than on listPojo.
        myOrdersApiModel.getMyOrdersSync(Constants.ApiKeys.MY_ORDERS, myOrdersRequest, url);
    }

    private IBaseModelListener<MyOrdersResponse> iBaseModelListener = new IBaseModelListener<MyOrdersResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, MyOrdersResponse body) {
            iClosedOrderFragmentView.dismissProgressbar();
            // Stores the fetched items on the row at clickPosition, then setExpandViews toggles it
            // open; both failure callbacks leave the row collapsed and show a retry message.
            myClosedOrderItemsList.get(clickPosition).setMyClosedOrdersItems(body.getMyClosedOrdersItems());
            myClosedOrderFragmentAdapter.notifyItemChanged(clickPosition);
            setExpandViews(clickPosition);
        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            iClosedOrderFragmentView.dismissProgressbar();
            iClosedOrderFragmentView.showMessage(iClosedOrderFragmentView.getActivity()
                    .getResources().getString(R.string.failure_try_again));
        }

        @Override
        public void onFailureApi(long requestId, MyOrdersResponse body) {
            iClosedOrderFragmentView.dismissProgressbar();
            iClosedOrderFragmentView.showMessage(iClosedOrderFragmentView.getActivity()
                    .getResources().getString(R.string.failure_try_again));
        }
    };

    @Override
    public void returnOrderRequest(MyOrderItemsListPojo listPojo, int position) {
        // Without a network connection nothing is sent and no message is shown.
        if (iClosedOrderFragmentView.getCodeSnippet().hasNetworkConnection()) {
            iClosedOrderFragmentView.showProgressbar();
            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
            cancelOrderRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            CancelOrderRequestItem cancelOrderRequestItem = new CancelOrderRequestItem();
            // The request pairs the order id from the order details with the item id from the
            // product details, so the row needs both.
            cancelOrderRequestItem.setOrderId(listPojo.getMyOrdersOrderDetails().getOrderId());
            cancelOrderRequestItem.setOrderItemId(listPojo.getMyOrdersProductDetails().getItemId());
            cancelOrderRequest.setCancelOrderRequestItem(cancelOrderRequestItem);
            CancelOrderApiModel cancelOrderApiModel = new CancelOrderApiModel(new IBaseModelListener<ResponseBody>() {
                @Override
                public void onSuccessfulApi(long requestId, ResponseBody body) {
                    iClosedOrderFragmentView.dismissProgressbar();
                    // On success the view is asked to refresh; the row itself is not changed here.
                    iClosedOrderFragmentView.pullToRefresh();
                }

                @Override
                public void onFailureApi(long requestId, CustomException exception) {
                    iClosedOrderFragmentView.dismissProgressbar();
                    iClosedOrderFragmentView.showMessage(getStr(R.string.failure_try_again));
                }

                @Override
                public void onFailureApi(long requestId, ResponseBody body) {
                    iClosedOrderFragmentView.dismissProgressbar();
                    iClosedOrderFragmentView.showMessage(getStr(R.string.failure_try_again));
                }
            });
            cancelOrderApiModel.getPerformCancelOrderSync(Constants.ApiKeys.CANCEL_ORDER_SYNC, cancelOrderRequest);

        }
    }
}
