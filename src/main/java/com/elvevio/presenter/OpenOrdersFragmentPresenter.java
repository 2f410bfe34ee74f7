/*
 * Shows a list of open orders whose rows expand to show their items. onCreatePresenter reads the
 * order list from a Bundle and hands it to an expandable adapter, and the adapter's clicks come
 * back through adapterListner. Tapping a collapsed row fetches that order's items over the
 * network, stores them on the row, then expands it and collapses the row expanded before it;
 * tapping an expanded row collapses it with no fetch. Delete opens the cancel-reason screen, and
 * cancelOrderRequest posts a cancellation and asks the view to refresh on success. clickPosition
 * and previousPosition are state shared by the click handler, the response listener and
 * setExpandViews.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.MyOpenOrderFragmentExpandAdapter;
import com.elvevio.adapter.listner.IMyOpenOrderAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.CancelOrderApiModel;
import com.elvevio.model.MyOrdersApiModel;
import com.elvevio.model.dto.request.CancelOrderRequest;
import com.elvevio.model.dto.request.CancelOrderRequestItem;
import com.elvevio.model.dto.request.MyOrdersRequest;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IOpenOrdersFragmentPresenter;
import com.elvevio.view.iview.IOpenOrderFragmentView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class OpenOrdersFragmentPresenter extends BasePresenter implements IOpenOrdersFragmentPresenter {

    private IOpenOrderFragmentView iOpenOrderFragmentView;
    private MyOpenOrderFragmentExpandAdapter myOpenOrderFragmentAdapter;
    /**
     * The same list instance the adapter was built with, so changes made here through setExpand or
     * setMyOpenOrdersItems show up once the adapter is notified.
     */
    private ArrayList<MyOrderItemsListPojo> myOpenOrderItemsList;

    /**
     * Index of the row toggled last; -1 means no row has been toggled since the adapter was last
     * replaced.
     */
    private int previousPosition = -1;
    private MyOrderItemsListPojo myOrderItemsListPojo;
    /**
     * Row index kept between a tap and its asynchronous response, because the response listener
     * receives only the response; if a second tap comes first, the response is applied to the
     * index stored last.
     */
    private int clickPosition;


    public OpenOrdersFragmentPresenter(IOpenOrderFragmentView iOpenOrderFragmentView) {
        super(iOpenOrderFragmentView);
        this.iOpenOrderFragmentView = iOpenOrderFragmentView;

    }

    private IMyOpenOrderAdapterListner<MyOrderItemsListPojo>
            adapterListner = new IMyOpenOrderAdapterListner<MyOrderItemsListPojo>() {


        @Override
        public void onClickItem(MyOrderItemsListPojo myOrderItemsListPojo) {
            ArrayList<MyOrderItemsListPojo> myOpenOrderItemsList = new ArrayList<MyOrderItemsListPojo>();
            myOpenOrderItemsList.add(myOrderItemsListPojo);
            // The detail screen takes a list, so the single tapped order is wrapped in a
            // one-element list.
            iOpenOrderFragmentView.navigateToOpenOrderDetailActivity(myOpenOrderItemsList);
        }

        @Override
        public void onClickItem(MyOrderItemsListPojo myOrderItemsListPojo, int position) {

            OpenOrdersFragmentPresenter.this.myOrderItemsListPojo = myOrderItemsListPojo;
            clickPosition = position;
            // A collapsed row needs its items fetched before it expands, while an expanded row is
            // only toggled back to collapsed.
            if (!OpenOrdersFragmentPresenter.this.myOrderItemsListPojo.isExpand()) {
                getOrderDetails(myOrderItemsListPojo);
            } else {
                setExpandViews(position);
            }
        }

        @Override
        public void onDeleteItem(MyOrderItemsListPojo myOrderItemsListPojo, int position) {
            navigateToCancelOrderReasonsPage(myOrderItemsListPojo);
        }
    };


    private void getOrderDetails(MyOrderItemsListPojo myOrderItemsListPojo) {
        iOpenOrderFragmentView.showProgressbar();
        // Filters order items by entity_id with an equality condition, so a row whose entity id is
        // 42 yields a query ending in value=42&...conditionType=eq.
        String url = "https://www.shop.example/rest/default/V1/order_items/?searchCriteria[filterGroups][0][filters][0][field]=entity_id&searchCriteria[filterGroups][0][filters][0][value]=" + myOrderItemsListPojo.getEntityId() + "&searchCriteria[filterGroups][0][filters][0][conditionType]=eq";

        MyOrdersRequest myOrdersRequest = new MyOrdersRequest();
        // The request is authorised with the application's admin token.
        myOrdersRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

        new MyOrdersApiModel(iBaseModelListener).getMyOrdersSync(Constants.ApiKeys.MY_ORDERS, myOrdersRequest, url);
    }


    /**
     * Handles the order-items response for the row at clickPosition; both failure overloads only
     * hide the progress bar and show the retry message, leaving the row collapsed.
     */
    private IBaseModelListener<MyOrdersResponse> iBaseModelListener = new IBaseModelListener<MyOrdersResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, MyOrdersResponse myOrdersResponse) {
            iOpenOrderFragmentView.dismissProgressbar();

            //Setting the response to the list;
            myOpenOrderItemsList.get(clickPosition).setMyOpenOrdersItems(myOrdersResponse.getMyOpenOrdersItems());

            //Passing the clicked position for expanding view
            myOpenOrderFragmentAdapter.notifyItemChanged(clickPosition);
            // Items are stored and the row notified first, so the row is rebound with its items
            // when setExpandViews flips it from collapsed to expanded.
            setExpandViews(clickPosition);
        }

        @Override
        public void onFailureApi(long requestCode, CustomException exception) {
            iOpenOrderFragmentView.dismissProgressbar();
            iOpenOrderFragmentView.showMessage(iOpenOrderFragmentView.getActivity().getResources().getString(R.string.failure_try_again));

        }

        @Override
        public void onFailureApi(long requestCode, MyOrdersResponse myOrdersResponse) {
            iOpenOrderFragmentView.dismissProgressbar();
            iOpenOrderFragmentView.showMessage(iOpenOrderFragmentView.getActivity().getResources().getString(R.string.failure_try_again));

        }
    };

    /**
     * Expands views and collapses if any expanded previously
     */
    private void setExpandViews(int position) {
        //Setting expand if any other view expanded before , it will contract the that view after expansion of the current view
        myOpenOrderItemsList.get(position).setExpand(!myOpenOrderItemsList.get(position).isExpand());
        // The clicked row is toggled and redrawn before the previous row is considered.
        myOpenOrderFragmentAdapter.notifyItemChanged(position);
        // Example: row 0 is expanded (previousPosition 0) and row 2 is tapped, so row 2 expands,
        // row 0 is still expanded and collapses, and previousPosition becomes 2; tapping row 2
        // again matches previousPosition, so only row 2 collapses.
        if (previousPosition != -1 && position != previousPosition) {
            if (myOpenOrderItemsList.get(previousPosition).isExpand()) {

                myOpenOrderItemsList.get(previousPosition).setExpand(!myOpenOrderItemsList.get(previousPosition).isExpand());
                myOpenOrderFragmentAdapter.notifyItemChanged(previousPosition);
            }
        }
        // Recorded even when the tap collapsed the row; the isExpand check above then skips that
        // row on the next tap elsewhere.
        previousPosition = position;

    }

    private void navigateToCancelOrderReasonsPage(MyOrderItemsListPojo myOrderItemDetailsPojo) {

        CancelOrderRequestItem cancelOrderRequestItem = new CancelOrderRequestItem();
        cancelOrderRequestItem.setOrderId(myOrderItemDetailsPojo.getEntityId());
        // Reason -1 and empty comments are the starting values sent to the reason screen; the
        // order is identified by the row's entity id.
        cancelOrderRequestItem.setCancelReasonId(-1);
        cancelOrderRequestItem.setComments("");
        String incrementId = myOrderItemDetailsPojo.getIncrementId();
        Bundle sendDatatoCancelOrderPolicyFragment = new Bundle();
        sendDatatoCancelOrderPolicyFragment.putParcelable("cancelData", cancelOrderRequestItem);
        // The increment id travels separately from the parcelable cancel item, under its own key.
        sendDatatoCancelOrderPolicyFragment.putString("incrementId", incrementId);

        iOpenOrderFragmentView.navigateToCancelOrderReason(sendDatatoCancelOrderPolicyFragment);
    }

    @Override
    public void cancelOrderRequest(MyOrderItemsListPojo cancelOrderPojo, int position) {

        // A missing order, missing order details or a null order id all end in the same "Order id
        // not found" message; the network check runs only after they pass.
        if (cancelOrderPojo != null && cancelOrderPojo.getMyOrdersOrderDetails() != null) {
            if (cancelOrderPojo.getMyOrdersOrderDetails().getOrderId() != null) {
                if (iOpenOrderFragmentView.getCodeSnippet().hasNetworkConnection()) {
                    iOpenOrderFragmentView.showProgressbar();
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    cancelOrderRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
                    CancelOrderRequestItem cancelOrderRequestItem = new CancelOrderRequestItem();
                    cancelOrderRequestItem.setOrderId(cancelOrderPojo.getMyOrdersOrderDetails().getOrderId());
                    cancelOrderRequestItem.setOrderItemId(cancelOrderPojo.getMyOrdersProductDetails().getItemId());
                    cancelOrderRequest.setCancelOrderRequestItem(cancelOrderRequestItem);
                    // The request carries the order id and the product's item id from the row's
                    // details.
                    new CancelOrderApiModel(cancelOrderListner).getPerformCancelOrderSync(Constants.ApiKeys.CANCEL_ORDER_SYNC, cancelOrderRequest);
                } else {
                    iOpenOrderFragmentView.showNetworkMessage();
                }
            } else {
                iOpenOrderFragmentView.showMessage("Order id not found");
            }
        } else {
            iOpenOrderFragmentView.showMessage("Order id not found");
        }


    }

    /**
     * On success the list is not edited locally; pullToRefresh asks the view to reload it, and
     * both failures show the retry message.
     */
    private IBaseModelListener<ResponseBody> cancelOrderListner = new IBaseModelListener<ResponseBody>() {

        @Override
        public void onSuccessfulApi(long requestCode, ResponseBody genericResponse) {
            iOpenOrderFragmentView.dismissProgressbar();
            iOpenOrderFragmentView.pullToRefresh();
        }

        @Override
        public void onFailureApi(long requestCode, CustomException exception) {
            iOpenOrderFragmentView.dismissProgressbar();
            iOpenOrderFragmentView.showMessage(getStr(R.string.failure_try_again));

        }

        @Override
        public void onFailureApi(long requestCode, ResponseBody genericResponse) {
            iOpenOrderFragmentView.dismissProgressbar();
            iOpenOrderFragmentView.showMessage(getStr(R.string.failure_try_again));

        }
    };

    @Override
    public void onCreatePresenter(Bundle bundle) {
        // Without a bundle no list or adapter is set, so the empty view is shown and no row clicks
        // can arrive.
        if (bundle != null) {
            myOpenOrderItemsList = bundle.getParcelableArrayList("openOrdersBundle");
            setOpenOrdersAdapter(myOpenOrderItemsList);
        } else {
            iOpenOrderFragmentView.showListEmptyView();
        }
    }

    @Override
    public void setOpenOrdersAdapter(ArrayList<MyOrderItemsListPojo> myOpenOrderItemsList) {
        Log.d(TAG, "setOpenOrdersAdapter called");
        // A null or empty list both show the empty view; only a non-empty list replaces the
        // adapter.
        if (myOpenOrderItemsList != null) {
            if (myOpenOrderItemsList.size() > 0)
                updateAdapter(myOpenOrderItemsList);
            else
                iOpenOrderFragmentView.showListEmptyView();
        } else
            iOpenOrderFragmentView.showListEmptyView();
    }

    private void updateAdapter(ArrayList<MyOrderItemsListPojo> myOpenOrderItemsList) {
        // Indices of the old list mean nothing for the new one, so the remembered expanded row is
        // cleared.
        previousPosition = -1;
        this.myOpenOrderItemsList = myOpenOrderItemsList;
        // Each call builds a new adapter over the given list rather than updating the existing
        // one.
        myOpenOrderFragmentAdapter = new MyOpenOrderFragmentExpandAdapter(this.myOpenOrderItemsList, adapterListner);
        iOpenOrderFragmentView.setAdapter(myOpenOrderFragmentAdapter);
    }
}
