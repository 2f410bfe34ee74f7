/*
 * Sends a refund request for a return order and turns each outcome into exactly one listener call.
 * The caller's task id is stored when the request is sent and handed back with the result, so the
 * caller can match answers to requests. A 200 delivers the raw ResponseBody, and every other case
 * becomes a CustomException with a status code and message.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.ReturnOrderRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnOrderApiModel {

    /**
     * Written by each getPerformRefundReturnOrderSync call and read later by the callback. Because
     * each call overwrites it, the callback reports whichever id was set last. It is -1 before any
     * request.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> iBaseModelListener;

    public ReturnOrderApiModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }


    /**
     * Sends the request's auth token and body to the given url and queues the call. The result
     * comes back later through baseModelCallBackListener, not as a return value.
     */
    public void getPerformRefundReturnOrderSync(long taskId, ReturnOrderRequest request,String url) {
        mCurrentTaskId = taskId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.performRefundReturnOrderSync(request.getAuthToken(), request,url);
        call.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // isSuccessful covers codes 200 to 299, but only 200 passes the body on. A 204, for
            // example, goes to the branches below.
            if (response.isSuccessful()) {

                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());

                } else if (response.errorBody() != null) {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }

            } else {
                // If errorBody is null or cannot be read, string() throws. The catch then reports the same status
                // code with the retry_later text.
                try {

                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            // Reached when no HTTP response was obtained, such as on a network error. Whatever the
            // cause, the listener sees code 500 with the internal_server_error text.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
