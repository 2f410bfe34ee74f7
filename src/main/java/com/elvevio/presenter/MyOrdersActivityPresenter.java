package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.MyOrderPageAdapter;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.MyOrdersApiExpandModel;
import com.elvevio.model.dto.request.MyOrdersRequest;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IMyOrdersActivityPresenter;
import com.elvevio.view.iview.IMyOrdersActivityView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Presenter Operations for MyOrders Activity
 *
 */
public class MyOrdersActivityPresenter extends BasePresenter implements IMyOrdersActivityPresenter {

    //Setup View which is User
    private IMyOrdersActivityView iMyOrdersActivityView;

    private MyOrderPageAdapter myOrderPageAdapter;

    private boolean pullToRefresh = false;

    /**
     * Default Constructor which is used for injected with View
     * All callbacks or important interactivities need to setup here
     *
     * @param iMyOrdersActivityView the orders view
     */
    public MyOrdersActivityPresenter(IMyOrdersActivityView iMyOrdersActivityView) {
        super(iMyOrdersActivityView);
        this.iMyOrdersActivityView = iMyOrdersActivityView;
    }

    /**
     * Called immediately after the Activity is created; sets up the empty pager.
     *
     * @param savedInstanceState activity bundle
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        setupOrdersPager(null, null);
        Log.d(TAG, "onCreatePresenter called");
    }

    /**
     * This use to setup the Pager Content for the Activity
     *
     * @param myOpenOrdersItems   open order items
     * @param myClosedOrderItemes closed order items
     */
    private void setupOrdersPager(ArrayList<MyOrderItemsListPojo> myOpenOrdersItems, ArrayList<MyOrderItemsListPojo> myClosedOrderItemes) {
        Log.d(TAG, "setupOrdersPager called");
        //Setting bundle data which need send to fragment
        Bundle b = new Bundle();
        b.putParcelableArrayList("openOrdersBundle", myOpenOrdersItems);
        b.putParcelableArrayList("closedOrdersBundle", myClosedOrderItemes);
        //Name of the Pager Name Which displayed on header
        List<String> pagerName = new ArrayList<>();
        pagerName.add(iMyOrdersActivityView.getActivity().getResources().getString(R.string.open_orders));
        pagerName.add(iMyOrdersActivityView.getActivity().getResources().getString(R.string.closed_orders));
        //PagerAdapter which need for handling fragments placed in PagerArea
        myOrderPageAdapter = new MyOrderPageAdapter(iMyOrdersActivityView.getActivity().getSupportFragmentManager(), b, pagerName);
        iMyOrdersActivityView.setPagerAdapter(myOrderPageAdapter);
    }

    /**
     * This method called when user pulled the data to refresh.
     *
     * @param toBeUpdate whether the request comes from pull to refresh
     */
    @Override
    public void updateValue(boolean toBeUpdate) {
        pullToRefresh = toBeUpdate;
        //Requesting Data from server to refresh list
        myOrdersRequest(pullToRefresh);
    }

    /**
     * Method which call when user filter the list manually by custom date range
     */
    @Override
    public void myFilteredOrdersList(String endDate, String startDate) {

        if (startDate != null && endDate != null) {
            pullToRefresh = false;
            //Setting Progress Bar when calling Webservice
            iMyOrdersActivityView.showProgressbar();
            MyOrdersRequest myOrdersRequest = new MyOrdersRequest();
            //Setting Admin Token
            myOrdersRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            //Listener on Model Layer.

            String baseURL = "https://www.shop.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() + "/V1/myorders?searchCriteria[filterGroups][0][filters][0][field]=customer_id&searchCriteria[filterGroups][0][filters][0][value]=" + IndeCultureApplication.getInstance().getCustomerId() + "&searchCriteria[filterGroups][0][filters][0][conditionType]=eq&searchCriteria[filterGroups][1][filters][0][field]=created_at&searchCriteria[filterGroups][1][filters][0][value]=" + startDate + "&searchCriteria[filterGroups][1][filters][0][conditionType]=gteq&searchCriteria[filterGroups][2][filters][0][field]=created_at&searchCriteria[filterGroups][2][filters][0][value]=" + endDate + "&searchCriteria[filterGroups][2][filters][0][conditionType]=lteq";
            MyOrdersApiExpandModel myOrdersApiModel = new MyOrdersApiExpandModel(iBaseModelListener);
            //Calling Service which need to fetch the Data from server
            myOrdersApiModel.getOrders(Constants.ApiKeys.MY_ORDERS, myOrdersRequest, baseURL);
        }
    }

    /**
     * Request which used for handling the process which need to done before send request
     * to server, Validation, setting default data, and so on.
     *
     * @param toBeUpdate boolean to status of the refresh shown
     */
    private void myOrdersRequest(boolean toBeUpdate) {
        Log.d(TAG, "myOpenOrdersRequest called");
        //Validation of Network connection
        if (iMyOrdersActivityView.getCodeSnippet().hasNetworkConnection()) {
            //Setting Progress Bar when calling Webservice
            if (!toBeUpdate) {
                iMyOrdersActivityView.showProgressbar();
            }
            //To Date as Current Date
            Calendar now = Calendar.getInstance();
            //From Date as Currendate - 3Months
            Calendar threeMonthsAgo = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String toDateText = dateFormat.format(now.getTime());

            //Getting 3Months previous date
            threeMonthsAgo.add(Calendar.MONTH, -3);
            String fromDateText = dateFormat.format(threeMonthsAgo.getTime());
            //Api Request Object creation
            MyOrdersRequest myOrdersRequest = new MyOrdersRequest();
            //Setting Admin Token
            myOrdersRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            //Listener on Model Layer.
            String baseURL = "https://www.shop.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() + "/V1/myorders?searchCriteria[filterGroups][0][filters][0][field]=customer_id&searchCriteria[filterGroups][0][filters][0][value]=" + IndeCultureApplication.getInstance().getCustomerId() + "&searchCriteria[filterGroups][0][filters][0][conditionType]=eq&searchCriteria[filterGroups][1][filters][0][field]=created_at&searchCriteria[filterGroups][1][filters][0][value]=" + fromDateText + "&searchCriteria[filterGroups][1][filters][0][conditionType]=gteq&searchCriteria[filterGroups][2][filters][0][field]=created_at&searchCriteria[filterGroups][2][filters][0][value]=" + toDateText + "&searchCriteria[filterGroups][2][filters][0][conditionType]=lteq";
            MyOrdersApiExpandModel myOrdersApiModel = new MyOrdersApiExpandModel(iBaseModelListener);
            //Calling Service which need to fetch the Data from server
            myOrdersApiModel.getOrders(Constants.ApiKeys.MY_ORDERS, myOrdersRequest, baseURL);
        }
    }

    //Model layer listener which need to pass to MVP Model Layer
    private IBaseModelListener<MyOrdersResponse> iBaseModelListener = new IBaseModelListener<MyOrdersResponse>() {
        @Override
        public void onSuccessfulApi(long l, MyOrdersResponse myOrdersResponse) {

            Log.d(TAG, "MyOrdersOpenOrderResponse");
            //Progressbar Dismissed
            if (!pullToRefresh) {
                iMyOrdersActivityView.dismissProgressbar();
            }
            if (myOrdersResponse != null) {

                Log.d(TAG, "MyOrdersResponse Open Order:" + iMyOrdersActivityView.getCodeSnippet().getJsonStringFromObject(myOrdersResponse.getMyOpenOrdersItems()));
                Log.d(TAG, "MyOrdersResponse Close Order:" + iMyOrdersActivityView.getCodeSnippet().getJsonStringFromObject(myOrdersResponse.getMyClosedOrdersItems()));
                //TO send the indvidual data to the fragment in the presenter
                sendDataPullToRefresh(myOrdersResponse.getMyOpenOrdersItems(), myOrdersResponse.getMyClosedOrdersItems());
            }
        }

        @Override
        public void onFailureApi(long l, CustomException e) {
            iMyOrdersActivityView.dismissProgressbar();
            iMyOrdersActivityView.showMessage(iMyOrdersActivityView.getActivity().getResources().getString(R.string.failure_try_again));
        }

        @Override
        public void onFailureApi(long l, MyOrdersResponse myOrdersResponse) {
            iMyOrdersActivityView.dismissProgressbar();
            iMyOrdersActivityView.showMessage(iMyOrdersActivityView.getActivity().getResources().getString(R.string.failure_try_again));
        }
    };

    /**
     * method which is called when the refresh event is called. The values needed by the child
     * fragments are set here and it is passed to the fragments to update themselves.
     *
     * @param myOpenOrdersItems   values needed by the open order fragment
     * @param myClosedOrderItemes values needed by the closed order fragment
     */
    private void sendDataPullToRefresh(ArrayList<MyOrderItemsListPojo> myOpenOrdersItems, ArrayList<MyOrderItemsListPojo> myClosedOrderItemes) {


        Collections.reverse(myOpenOrdersItems);
        Collections.reverse(myClosedOrderItemes);

        Log.d(TAG, "");


        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("openOrdersBundle", myOpenOrdersItems);
        bundle.putParcelableArrayList("closedOrdersBundle", myClosedOrderItemes);
        if (myOrderPageAdapter != null) {
            myOrderPageAdapter.updateFragment(iMyOrdersActivityView.getCurrentPagerPosition(), bundle);
        }
        pullToRefresh = false;
    }
}
