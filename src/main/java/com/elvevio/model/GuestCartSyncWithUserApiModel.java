/*
 * Sends a guest-cart sync request for a user and reports the raw ResponseBody or a CustomException
 * to the listener given at construction. guestCartSyncPutRequest stores the task id, takes the
 * language header from the application instance and enqueues the call. The shared callback reads
 * the stored id on completion. For error replies, the raw body text reaches the listener as the
 * exception message.
 */
package com.elvevio.model;

import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.GuestCartSyncWithUserRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestCartSyncWithUserApiModel {
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> iBaseModelListener;

    public GuestCartSyncWithUserApiModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void guestCartSyncPutRequest(long mCurrentTaskId, String authToken, GuestCartSyncWithUserRequest guestCartSyncWithUserRequest) {
        this.mCurrentTaskId = mCurrentTaskId;
        Call<ResponseBody> guestCartSyncPutRequest = ApiClient.getClient().create(ApiInterface.class).
                performGuestCartWithUserSync(authToken, IndeCultureApplication.getInstance().getLanguageUrl(), guestCartSyncWithUserRequest);
        guestCartSyncPutRequest.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (response.isSuccessful()) {
                // 2xx codes other than 200 fail with the real code and the HTTP status message.
                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.message()));
                }
            } else {
                try {
                    ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);
                    // The raw error body text becomes the exception message, so the listener
                    // receives whatever the server sent, for example a JSON error document,
                    // without parsing.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), "Our server is under maintenance. Kindly try after some time!"));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP reply is obtained; reported as code 500 with a fixed English
            // message instead of a string resource.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, "Internal server error"));
        }
    };
}
