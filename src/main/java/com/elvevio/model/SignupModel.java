/*
 * Sends a signup request and reports either the typed SignupResponse or a failure to the listener
 * under the caller's task id. The id is stored when the request is sent and read back by the
 * shared callback. Error answers are reported with their status code. A 400 error body is
 * converted into a BaseResponse with the client's converter and wrapped in the exception, so the
 * listener gets structured error data. Other errors carry the raw error text.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.SignupRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.dto.response.SignupResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class SignupModel {

    /**
     * Task id of the latest doSignup call, which the callback reads when the answer arrives. It
     * starts at -1.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<SignupResponse> iBaseModelListener;

    public SignupModel(IBaseModelListener<SignupResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    /**
     * No auth token is sent. The request and url go straight to the API, and the call is queued.
     */
    public void doSignup(long taskId, SignupRequest request,String url) {
        mCurrentTaskId = taskId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SignupResponse> call = apiService.performSignupSync(request,url);
        call.enqueue(baseModelCallBackListener);
    }

    /**
     * Shared by every signup call this model makes. Each path calls the listener exactly once.
     */
    private Callback<SignupResponse> baseModelCallBackListener = new Callback<SignupResponse>() {
        @Override
        public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {

            if (response.isSuccessful()) {

                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());

                } else if (response.code() == 400) {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, response.body());

                } else if (response.errorBody() != null) {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }

            } else {
                try {

                    // Asks the shared Retrofit client for the converter registered for
                    // BaseResponse. The empty annotation array means no annotations influence
                    // which converter is chosen.
                    Converter<ResponseBody, BaseResponse> converter =
                            ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);

                    // Only a 400 gets its error body parsed. Any other error code passes the raw
                    // body text. If converting or reading throws, for example because there is no
                    // error body, the catch reports the same code with the retry_later text.
                    if (response.code() == 400) {

                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                                converter.convert(response.errorBody())));
                    } else {
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                    }
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<SignupResponse> call, Throwable throwable) {
            // Reached when no HTTP response was obtained. The listener always gets code 500 with
            // the internal_server_error text.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
