/*
 * Posts a DesignLabRequest through the Retrofit ApiInterface and reports the raw ResponseBody or a
 * CustomException to the listener given at construction. performDLSync stores the task id before
 * enqueuing. The shared callback reads that id when the reply arrives, so callbacks report the id
 * of the most recent call.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.DesignLabRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DesignLabResponseModel {

    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> listener;

    public DesignLabResponseModel(IBaseModelListener<ResponseBody> listener) {
        this.listener = listener;
    }

    public void performDLSync(long mTaskId, DesignLabRequest designLabRequest) {
        this.mCurrentTaskId = mTaskId;
        // The whole request object is handed to performDLSync; no separate auth token argument is
        // taken here.
        Call<ResponseBody> forgotPasswordRequest = ApiClient.getClient().create(ApiInterface.class).
                performDLSync(designLabRequest);
        forgotPasswordRequest.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Only exactly 200 counts as success; other 2xx codes and all error codes are reported
            // with code 201.
            if (response.isSuccessful() && response.code() == 200) {
                listener.onSuccessfulApi(mCurrentTaskId, response.body());
            } else {
                listener.onFailureApi(mCurrentTaskId, new CustomException(201,
                        IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP reply is obtained; reported as code 500.
            listener.onFailureApi(mCurrentTaskId, new CustomException(500,
                    IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
