/*
 * Drives a screen where the user picks one cancellation reason and submits an order cancellation.
 * onCreatePresenter reads the order item and id from the bundle, then setData fills eight reasons
 * and hands an adapter over them to the view. The click listener keeps one row selected by
 * toggling the newly clicked row and the previously clicked one, tracked in
 * cancelOrderClickLastPosition. onClickSubmit checks that a row is selected and that reason 8
 * comes with comments. cancelOrderRequest then sends the bundle's order id with the last clicked
 * reason, and cancelOrderListner reports the outcome to the view.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.adapter.listner.ICancelReasonListener;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.library.CustomException;
import com.elvevio.model.CancelOrderApiModel;
import com.elvevio.model.dto.request.CancelOrderRequest;
import com.elvevio.model.dto.request.CancelOrderRequestItem;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICancelOrderReasonActivityPresenter;
import com.elvevio.view.iview.ICancelOrderReasonActivityView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class CancelOrderReasonActivityPresenter extends BasePresenter implements ICancelOrderReasonActivityPresenter {

    private List<MyOrderCancelReasonData> myOrderCancelReasonDataList;
    private CancelOrderReasonAdapter mCancelOrderReasonAdapter;
    ICancelOrderReasonActivityView iCancelOrderReasonActivityView;
    /**
     * Index of the most recently clicked row, -1 until the first click; both the submit check and
     * the request read the reason at this index.
     */
    private int cancelOrderClickLastPosition = -1;
    /**
     * Set to true once a submit finds a selected row; nothing in this class sets it back to false.
     */
    private boolean isSelectOne;

    private CancelOrderRequestItem mCancelOrderRequestItem;
    /**
     * Id of the "other" entry added in setData; choosing it requires non-empty comments on submit.
     */
    private final int CANCEL_REASON_OTHERS_ID = 8;
    private String orderId;

    public CancelOrderReasonActivityPresenter(ICancelOrderReasonActivityView iCancelOrderReasonActivityView) {
        super(iCancelOrderReasonActivityView);
        this.iCancelOrderReasonActivityView = iCancelOrderReasonActivityView;
    }


    @Override
    public void onCreatePresenter(Bundle bundle) {

        // A null bundle leaves mCancelOrderRequestItem null, but the reason list is still built
        // below.
        if (bundle != null){
            mCancelOrderRequestItem = bundle.getParcelable("cancelData");
            orderId = bundle.getString("incrementId");
            // The view is filled in only when the parcel was present.
            if(mCancelOrderRequestItem != null)
                iCancelOrderReasonActivityView.updateView(mCancelOrderRequestItem, orderId);
        }
        setData();
    }


    private void setData(){
        // Clearing and reusing the list keeps it at eight entries if this runs again, instead of
        // appending duplicates.
        if(myOrderCancelReasonDataList == null){
            myOrderCancelReasonDataList = new ArrayList<>();
        }
        else {
            myOrderCancelReasonDataList.clear();
        }
        // Ids 1 to 8 follow list order, so position i holds reason id i + 1.
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(1, getStr(R.string.cancel_reason_by_mistake)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(2, getStr(R.string.cancel_reason_not_on_time)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(3, getStr(R.string.cancel_reason_price_too_high)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(4, getStr(R.string.cancel_reason_found_cheaper_somewhere)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(5, getStr(R.string.cancel_reason_need_to_change_ship_address)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(6, getStr(R.string.cancel_reason_need_to_change_bill_address)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(7, getStr(R.string.cancel_reason_need_to_change_payment_method)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(8, getStr(R.string.cancel_reason_other)));
        setCancelReasonsAdapter();
    }

    private void setCancelReasonsAdapter(){
        if(myOrderCancelReasonDataList == null){
            return;
        }
        // The adapter is given this same list, so setSelected calls in the listener show up after
        // notifyItemChanged.
        mCancelOrderReasonAdapter = new CancelOrderReasonAdapter(myOrderCancelReasonDataList, iCancelReasonListener);
        iCancelOrderReasonActivityView.setAdapter(mCancelOrderReasonAdapter);
    }

    private ICancelReasonListener iCancelReasonListener = new ICancelReasonListener() {
        @Override
        public void onClickItem(int position, MyOrderCancelReasonData myOrderCancelReasonData) {
            // Only a different row is toggled; clicking the already chosen row again leaves its
            // selection as it is.
            if(cancelOrderClickLastPosition != position){
                myOrderCancelReasonDataList.get(position).setSelected(!myOrderCancelReasonData.isSelected());
                mCancelOrderReasonAdapter.notifyItemChanged(position);
            }
            // Example: clicking row 2 and then row 5 toggles row 5 on, toggles row 2 back off, and
            // stores 5 as the last position.
            if (cancelOrderClickLastPosition != -1 && cancelOrderClickLastPosition != position) {
                myOrderCancelReasonDataList.get(cancelOrderClickLastPosition).setSelected(!myOrderCancelReasonDataList.get(cancelOrderClickLastPosition).isSelected());
                mCancelOrderReasonAdapter.notifyItemChanged(cancelOrderClickLastPosition);
            }
            cancelOrderClickLastPosition = position;
            // The view decides from the clicked reason whether to show the comment input.
            iCancelOrderReasonActivityView.showHideOtherCommentsView(myOrderCancelReasonData);
        }
    };

    @Override
    public void onClickSubmit(String otherComments) {
        // No adapter means setData has not run yet, so there is nothing to submit.
        if(mCancelOrderReasonAdapter == null){
            return;
        }
        if(myOrderCancelReasonDataList != null && myOrderCancelReasonDataList.size() > 0){
            // The scan stops at the first selected row.
            for(int i =0; i< myOrderCancelReasonDataList.size(); i++){
                if(myOrderCancelReasonDataList.get(i).isSelected()){
                    isSelectOne = true;
                    break;
                }
            }
        }
        if(!isSelectOne){
            iCancelOrderReasonActivityView.showMessage(iCancelOrderReasonActivityView.getActivity().getResources().getString(R.string.please_select_at_least_one_reason));
            return;
        }
        // Reads the reason at the last clicked position, which the listener's toggling keeps as
        // the selected row.
        if(myOrderCancelReasonDataList != null && myOrderCancelReasonDataList.get(cancelOrderClickLastPosition).getCancelReasonId() == CANCEL_REASON_OTHERS_ID && TextUtils.isEmpty(otherComments)){
            iCancelOrderReasonActivityView.showMessage("Comments empty");
            return;
        }
        cancelOrderRequest(otherComments);

    }

    private void cancelOrderRequest(String otherComments){
        // The progress bar is shown only when online, but the request is still built and sent
        // either way.
        if (iCancelOrderReasonActivityView.getCodeSnippet().hasNetworkConnection()) {
            iCancelOrderReasonActivityView.showProgressbar();
        }
        CancelOrderRequest  cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        CancelOrderRequestItem mCancelOrderRequestItem = new CancelOrderRequestItem();
        // The order id comes from the bundle's parcel; a new item carries it together with the
        // chosen reason and comments.
        mCancelOrderRequestItem.setOrderId(this.mCancelOrderRequestItem.getOrderId());
        mCancelOrderRequestItem.setCancelReasonId(myOrderCancelReasonDataList.get(cancelOrderClickLastPosition).getCancelReasonId());
        mCancelOrderRequestItem.setComments(otherComments);
        cancelOrderRequest.setCancelOrderRequestItem(mCancelOrderRequestItem);
        CancelOrderApiModel cancelOrderApiModel = new CancelOrderApiModel(cancelOrderListner);
        // The result arrives at cancelOrderListner.
        cancelOrderApiModel.getPerformCancelOrderSync(Constants.ApiKeys.CANCEL_ORDER_SYNC, cancelOrderRequest);
    }

    /**
     * Every outcome dismisses the progress bar and shows a message.
     */
    private IBaseModelListener<ResponseBody> cancelOrderListner = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestId, ResponseBody arg0) {
            iCancelOrderReasonActivityView.dismissProgressbar();
            iCancelOrderReasonActivityView.showSuccessMessage();
        }

        @Override
        public void onFailureApi(long arg0, CustomException arg1) {
            iCancelOrderReasonActivityView.dismissProgressbar();
            iCancelOrderReasonActivityView.showMessage("Unable to cancel the order. Please try again.");
        }

        @Override
        public void onFailureApi(long requestId, ResponseBody body) {
            iCancelOrderReasonActivityView.dismissProgressbar();
            iCancelOrderReasonActivityView.showMessage("Unable to cancel the order. Please try again.");
        }
    };
}
