/*
 * Sends a login request through Retrofit and reports the outcome, tagged with a task id, to the
 * listener given at construction. doLogin stores the id in a field and enqueues the call. The
 * shared callback reads that field when the reply arrives, so if doLogin is called again before an
 * earlier reply, both replies carry the newer id. Only HTTP 200 reaches onSuccessfulApi with the
 * raw body. Any other status, a conversion error or a network failure ends in onFailureApi with a
 * CustomException.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.LoginRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This Class for calling User Login Api
 */

public class LoginModel {


    /**
     * Stays -1 until the first doLogin call.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> iBaseModelListener;
    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call,
                               Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {

                    try {
                        // The body is handed over unread, so the listener must consume and close
                        // it. If the listener throws, the catch below also reports a failure for
                        // the same task.
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                    } catch (Exception e) {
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
                    Converter<ResponseBody, BaseResponse> errorResponseConverter = ApiClient.getClient().responseBodyConverter(
                            BaseResponse.class, new Annotation[0]);

                    // Only a 401 body is decoded into a BaseResponse through the converter. Other
                    // error bodies are passed on as raw text.
                    if (response.code() == 401) {
                        BaseResponse responseErrorApi = errorResponseConverter.convert(response.errorBody());
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), responseErrorApi));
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
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP response arrived at all, such as on a connection or I/O error.
            // The failure is reported with code 500 and the internal_server_error text.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };


    public LoginModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void doLogin(long mTaskId, LoginRequest request) {
        mCurrentTaskId = mTaskId;

        ApiClient.getClient().create(ApiInterface.class).performLoginSync(request, IndeCultureApplication.getInstance().getLanguageUrl()).enqueue(baseModelCallBackListener);
    }
}
