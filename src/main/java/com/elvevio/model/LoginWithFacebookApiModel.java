/*
 * Sends a Facebook login request through Retrofit and reports the result, tagged with a task id,
 * to a listener that receives the response body as a String. doLoginWithFacebookParams records the
 * id in a field and enqueues the call. The shared callback reads that field on reply, so
 * overlapping calls both report the latest id. HTTP 200 delivers the body text to onSuccessfulApi.
 * Any other 2xx code, any non-2xx code and any network failure ends in onFailureApi with a
 * CustomException.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.LoginWithFacebookRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This Class for call facebook api
 */

public class LoginWithFacebookApiModel {


    private long mCurrentTaskId = -1;
    private IBaseModelListener<String> iBaseModelListener;
    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call,
                               Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {

                    try {
                        // string() reads the whole body into memory and closes it, so the body is
                        // consumed here and not by the listener. A read error lands in the catch
                        // below as a retry-later failure.
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body().string());
                    } catch (IOException e) {
                        // a successful response has no error body
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                        e.printStackTrace();

                    }

                } else if (response.errorBody() != null) {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            } else {
                try {
                    // The converter for BaseResponse is looked up from ApiClient's Retrofit
                    // instance, and it is used only for a 401 reply.
                    Converter<ResponseBody, BaseResponse> errorResponseConverter = ApiClient.getClient().responseBodyConverter(
                            BaseResponse.class, new Annotation[0]);

                    if (response.code() == 401) {
                        BaseResponse responseErrorApi = errorResponseConverter.convert(response.errorBody());
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), responseErrorApi));
                    } else {
                        // For any other failing code the error body text is forwarded. If that
                        // body is null or cannot be read, the exception falls to the catch and a
                        // retry-later message is sent instead.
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
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };


    public LoginWithFacebookApiModel(IBaseModelListener<String> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void doLoginWithFacebookParams(long mTaskId, LoginWithFacebookRequest request) {
        mCurrentTaskId = mTaskId;
        // The auth token is sent as its own argument, and the full request object, which holds
        // that token, is passed as well.
        ApiClient.getClient().create(ApiInterface.class).performFacebookLoginSync(request.getAuthToken(), IndeCultureApplication.getInstance().getLanguageUrl(), request).enqueue(baseModelCallBackListener);
    }
}
