/*
 * Fetches static page content and relays the result to its own listener. The queued call and task
 * id are passed to the inherited enQueueTask, so this class keeps no task-id field. Each of the
 * overrides forwards its outcome unchanged to the listener.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.StaticPagesRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;
import com.elvevio.webservice.StaticPagesResponse;

import retrofit2.Call;

public class StaticPagesApiModel extends BaseModel<StaticPagesResponse> {

    private IBaseModelListener<StaticPagesResponse> iBaseModelListener;

    public StaticPagesApiModel(IBaseModelListener<StaticPagesResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    /**
     * Only the request's auth token and the url are sent. No other part of the request object is
     * used.
     */
    public void getStaticPagesSync(long taskId, StaticPagesRequest request,String url) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<StaticPagesResponse> call = apiService.performStaticPagesSync(request.getAuthToken(),url
        );
        enQueueTask(taskId, call);
    }

    @Override
    public void onSuccessfulApi(long taskId, StaticPagesResponse response) {
        iBaseModelListener.onSuccessfulApi(taskId, response);
    }

    @Override
    public void onFailureApi(long taskId, CustomException exception) {
        iBaseModelListener.onFailureApi(taskId, exception);
    }

    @Override
    public void onFailureApi(long taskId, StaticPagesResponse response) {
        iBaseModelListener.onFailureApi(taskId, response);
    }

}
