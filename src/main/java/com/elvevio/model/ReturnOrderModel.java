/*
 * Posts a new return-order request and reports the outcome to a string-based listener under the
 * caller's task id. On a 200 the body is read fully into a String before it is passed on, so the
 * listener never handles the stream itself. Other outcomes reach onFailureApi as a
 * CustomException. Most fallback messages are fixed English text. The exception is a 2xx answer
 * other than 200 that has no error body, which uses the retry_later resource.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.ReturnOrderRequestNew;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseStringModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class ReturnOrderModel {

    /**
     * Task id from the latest returnOrderPostRequest call, which the shared callback reads when
     * the answer arrives. It starts at -1, and each new request overwrites it.
     */
    private long mCurrentTaskId = -1;
    private IBaseStringModelListener<ResponseBody> iBaseModelListener;

    public ReturnOrderModel(IBaseStringModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    /**
     * The auth token comes in as its own argument rather than from the request object. It goes to
     * the API with the url and the body, and the call is queued. The answer arrives later through
     * baseModelCallBackListener.
     */
    public void returnOrderPostRequest(long taskId,String authToken,String url,ReturnOrderRequestNew request) {
        mCurrentTaskId = taskId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.performReturnOrderRequest(authToken,url,request);
        call.enqueue(baseModelCallBackListener);
    }

    /**
     * One callback instance serves every request this model sends. Each branch below calls the
     * listener exactly once.
     */
    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (response.isSuccessful()) {
                // Only 200 delivers the body. Any other 2xx code falls through to the two branches
                // below.
                if (response.code() == 200) {
                    // string() reads the whole body. If reading fails, the stack trace is
                    // printed and the listener is told of a failure.
                    try {
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, "Internal server error"));
                    }

                } else if (response.errorBody() != null) {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }

            } else {
                // A null errorBody makes reading it throw. The catch reports the same code with a
                // fixed English message rather than a string resource.
                try {

                    Converter<ResponseBody, BaseResponse> converter =
                            ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), "Our server is under maintenance. Kindly try after some time!"));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            // Covers calls that produced no HTTP response, such as a network error. The listener
            // always gets code 500 with the fixed English text, whatever the cause.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, "Internal server error"));
        }
    };
}
