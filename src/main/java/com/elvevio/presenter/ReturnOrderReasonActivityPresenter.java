/*
 * Shows a fixed list of return reasons, keeps at most one selected, and posts a return request for
 * the order item passed in the bundle. onCreatePresenter reads that item, hands it to the view and
 * builds the reason adapter. Clicks on reasons go through iCancelReasonListener, which toggles the
 * clicked item and the previously clicked one. doReturnProcess assembles the nested request from
 * the form values and the stored item and sends it through ReturnOrderModel. Its callback treats a
 * body of "true" as success and returns to the orders page.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.adapter.CancelOrderReasonAdapter;
import com.elvevio.adapter.listner.ICancelReasonListener;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.common.MyOrderCancelReasonData;
import com.elvevio.library.CustomException;
import com.elvevio.model.ReturnOrderModel;
import com.elvevio.model.dto.request.ReturnOrderRequestItemNew;
import com.elvevio.model.dto.request.ReturnOrderRequestNew;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.listener.IBaseStringModelListener;
import com.elvevio.presenter.ipresenter.IReturnOrderReasonActivityPresenter;
import com.elvevio.view.iview.IReturnOrderReasonActivityView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ReturnOrderReasonActivityPresenter extends BasePresenter implements IReturnOrderReasonActivityPresenter {

    private IReturnOrderReasonActivityView iReturnOrderReasonActivityView;
    private CancelOrderReasonAdapter mCancelOrderReasonAdapter;
    /**
     * Adapter position of the last clicked reason; -1 means nothing has been clicked yet.
     */
    private int cancelOrderClickLastPosition = -1;
    private List<MyOrderCancelReasonData> myOrderCancelReasonDataList;
    /**
     * Order item from the bundle; null when the key is absent, and doReturnProcess reads its order
     * details.
     */
    private MyOrderItemsListPojo data;

    public ReturnOrderReasonActivityPresenter(IReturnOrderReasonActivityView iReturnOrderReasonActivityView) {
        super(iReturnOrderReasonActivityView);
        this.iReturnOrderReasonActivityView = iReturnOrderReasonActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {

        if(bundle != null && bundle.containsKey("closedOrdersSelectedItem")){
            data = bundle.getParcelable("closedOrdersSelectedItem");
        }

        // The view receives the item even when it is null.
        iReturnOrderReasonActivityView.upateView(data);

        setData();
    }

    /**
     * Seven reasons with ids 1 to 7 in display order, each label taken from string resources.
     */
    private void setData(){
        myOrderCancelReasonDataList = new ArrayList<>();
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(1, getStr(R.string.return_reason_poor_performance)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(2, getStr(R.string.return_reason_product_damaged)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(3, getStr(R.string.return_reason_missing_parts)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(4, getStr(R.string.return_reason_box_damaged)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(5, getStr(R.string.return_reason_wrong_item)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(6, getStr(R.string.return_reason_defective_item)));
        myOrderCancelReasonDataList.add(new MyOrderCancelReasonData(7, getStr(R.string.return_reason_other)));

        setAdapter(myOrderCancelReasonDataList);
    }

    private void setAdapter(List<MyOrderCancelReasonData> myOrderCancelReasonDataList) {
        // Guards against a null list, though setData always passes a filled one.
        if(myOrderCancelReasonDataList == null) return;
        mCancelOrderReasonAdapter = new CancelOrderReasonAdapter(myOrderCancelReasonDataList, iCancelReasonListener);
        iReturnOrderReasonActivityView.setAdapter(mCancelOrderReasonAdapter);
    }

    /**
     * Selection works by toggling: the clicked item flips, then the previous one flips back.
     * Clicking 2 then 5 turns 2 on, then 5 on and 2 off. Clicking the same item twice flips it off
     * and then on again, so it stays selected when the passed item is the adapter's item at that
     * position.
     */
    private ICancelReasonListener iCancelReasonListener = new ICancelReasonListener() {
        @Override
        public void onClickItem(int adapterPosition, MyOrderCancelReasonData myOrderCancelReasonData) {

            mCancelOrderReasonAdapter.getItem(adapterPosition).setSelected(!myOrderCancelReasonData.isSelected());
            mCancelOrderReasonAdapter.notifyItemChanged(adapterPosition);

            if (cancelOrderClickLastPosition != -1) {
                // A failed lookup of the old position is caught and printed, and the click still
                // completes.
                try {
                    mCancelOrderReasonAdapter.getItem(cancelOrderClickLastPosition).setSelected(!(mCancelOrderReasonAdapter.getItem(cancelOrderClickLastPosition).isSelected()));
                    mCancelOrderReasonAdapter.notifyItemChanged(cancelOrderClickLastPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recorded after both toggles so the next click knows which item to flip back.
            cancelOrderClickLastPosition = adapterPosition;

            // The view decides from the clicked reason whether to show or hide the extra comments
            // field.
            iReturnOrderReasonActivityView.showHideOtherCommentsView(myOrderCancelReasonData);
        }
    };

    @Override
    public void doReturnProcess(String email, String familyName, String firstName, String deliveryAddress, String cityCode, String phoneNumber, String reasonId, String comment, String date) {

        // Without a connection the view shows its network message and no request is built.
        if (iReturnOrderReasonActivityView.getCodeSnippet().hasNetworkConnection()) {

            iReturnOrderReasonActivityView.showProgressbar();

            // Json Construction
            ReturnOrderRequestNew returnOrderRequest = new ReturnOrderRequestNew();

            ReturnOrderRequestItemNew returnOrderRequestItem= new ReturnOrderRequestItemNew();
            // Order id and item id come from the bundle item; the rest are the caller's form
            // values.
            returnOrderRequestItem.setOrderId(data.getMyOrdersOrderDetails().getIncrementId());
            returnOrderRequestItem.setOrderItemId(data.getMyOrdersOrderDetails().getItemId());
            returnOrderRequestItem.setReturnReasonID(reasonId);
            returnOrderRequestItem.setComments(comment);
            returnOrderRequestItem.setReturnFirstName(firstName);
            returnOrderRequestItem.setReturnFamilyName(familyName);
            returnOrderRequestItem.setReturnEmail(email);
            returnOrderRequestItem.setReturnContact(phoneNumber);
            returnOrderRequestItem.setReturnCity(cityCode);
            returnOrderRequestItem.setReturnPickupDate(date);
            returnOrderRequestItem.setReturnAddress(deliveryAddress);

            returnOrderRequest.setOrderItemDetails(returnOrderRequestItem);

            // Sent with request code -1 plus the admin token and language segment from the
            // application.
            new ReturnOrderModel(responseBodyIBaseModelListener)
                    .returnOrderPostRequest(-1, IndeCultureApplication.getInstance().getAdminToken(), IndeCultureApplication.getInstance().getLanguageUrl(), returnOrderRequest);
        } else {
            iReturnOrderReasonActivityView.showNetworkMessage();
        }
    }
    /**
     * Both success overloads handle the body the same way, one for a string and one for a raw
     * ResponseBody.
     */
    private IBaseStringModelListener<ResponseBody> responseBodyIBaseModelListener = new IBaseStringModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestCode, String responseModel) {
            iReturnOrderReasonActivityView.dismissProgressbar();

            if (responseModel != null) {
                try {
                    // An empty body shows no message at all.
                    if (!TextUtils.isEmpty(responseModel)) {
                        // Boolean.parseBoolean is true only for "true" in any case, so "false",
                        // "1" or a JSON object all show the failure message.
                        if (Boolean.parseBoolean(responseModel)) {
                            iReturnOrderReasonActivityView.showMessage(iReturnOrderReasonActivityView.getActivity().getResources().getString(R.string.return_request_success));
                            // Navigation happens only on success; a failure message leaves the
                            // user on this screen.
                            iReturnOrderReasonActivityView.navigateToMyOrdersPage();
                        } else {
                            iReturnOrderReasonActivityView.showMessage(iReturnOrderReasonActivityView.getActivity().getResources().getString(R.string.return_request_failed));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSuccessfulApi(long requestCode, ResponseBody t) {

            iReturnOrderReasonActivityView.dismissProgressbar();

            if (t != null) {
                try {
                    // The body can only be read once
                    String responseString = t.string();
                    if (!TextUtils.isEmpty(responseString)) {
                        if (Boolean.parseBoolean(responseString)){
                            iReturnOrderReasonActivityView.showMessage(iReturnOrderReasonActivityView.getActivity().getResources().getString(R.string.return_request_success));
                            iReturnOrderReasonActivityView.navigateToMyOrdersPage();
                        }else{
                            iReturnOrderReasonActivityView.showMessage(iReturnOrderReasonActivityView.getActivity().getResources().getString(R.string.return_request_failed));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Failures only dismiss the progress bar; no message is shown.
        @Override
        public void onFailureApi(long requestCode, CustomException e) {
            iReturnOrderReasonActivityView.dismissProgressbar();
        }

        // Same as the other failure overload: only the progress bar is dismissed.
        @Override
        public void onFailureApi(long requestCode, ResponseBody t) {
            iReturnOrderReasonActivityView.dismissProgressbar();
        }
    };

}
