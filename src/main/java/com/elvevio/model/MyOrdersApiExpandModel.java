/*
 * Fetches orders by building a Retrofit call and passing it, with a task id, to enQueueTask from
 * BaseModel. The three overrides pass each result to the listener given at construction, unchanged
 * and with the same task id.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.MyOrdersRequest;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

public class MyOrdersApiExpandModel extends BaseModel<MyOrdersResponse> {

    private IBaseModelListener<MyOrdersResponse> iBaseModelListener;

    public MyOrdersApiExpandModel(IBaseModelListener<MyOrdersResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getOrders(long mTaskId, MyOrdersRequest request, String url) {
        // Only the auth token is taken from the request. The URL is passed through
        // exactly as given.
        enQueueTask(mTaskId, ApiClient.getClient().create(ApiInterface.class).myOrdersSync(request.getAuthToken(), url));
    }

    @Override
    public void onSuccessfulApi(long taskId, MyOrdersResponse response) {
        iBaseModelListener.onSuccessfulApi(taskId, response);
    }

    @Override
    public void onFailureApi(long taskId, CustomException ce) {
        iBaseModelListener.onFailureApi(taskId, ce);
    }

    @Override
    public void onFailureApi(long taskId, MyOrdersResponse response) {
        iBaseModelListener.onFailureApi(taskId, response);
    }
}
