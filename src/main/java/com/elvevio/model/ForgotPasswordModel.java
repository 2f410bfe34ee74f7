/*
 * Sends a forgot-password request and reports the raw ResponseBody or a CustomException to the
 * listener given at construction. The caller passes the auth token and language header directly to
 * performFpassSync. That method stores the task id before enqueuing, so the shared callback can
 * report the id.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.ForgotPasswordRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordModel {

    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> listener;

    public ForgotPasswordModel(IBaseModelListener<ResponseBody> listener) {
        this.listener = listener;
    }


    /**
     * Each call overwrites the stored task id, so callbacks report the most recent one.
     */
    public void performFpassSync(long mTaskId,String authToken,String headerLangUrl,ForgotPasswordRequest forgotPasswordRequest) {
        this.mCurrentTaskId = mTaskId;
        Call<ResponseBody> forgotPasswordRequest1 = ApiClient.getClient().create(ApiInterface.class).
                performForgotPasSync(authToken,headerLangUrl,forgotPasswordRequest);
        forgotPasswordRequest1.enqueue(baseModelCallBackListener);
    }
    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Any code other than exactly 200, including other 2xx codes, is reported as code 201
            // with the internal-server-error string.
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
            listener.onFailureApi(mCurrentTaskId,  new CustomException(500,
                    IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };

}
