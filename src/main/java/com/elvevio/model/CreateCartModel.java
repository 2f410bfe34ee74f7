/*
 * Asks the server to create a cart and reports the outcome to a listener typed on String.
 * createCartSync stores the task id in a field, then enqueues a call that carries only the
 * request's auth token and the language URL passed in. The shared callback reads the stored id on
 * delivery. A 200 body is read into text. A 401 error body is parsed into a BaseResponse. Other
 * errors become a CustomException with the HTTP code, and transport failures use code 500.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.CreateCartRequest;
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

public class CreateCartModel {


    private IBaseModelListener<String> iBaseModelListener;
    /**
     * Holds -1 until createCartSync runs. Later calls overwrite it before their responses arrive.
     */
    private long mCurrentTaskId = -1;

    public CreateCartModel(IBaseModelListener<String> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void createCartSync(long mCurrentTaskId, CreateCartRequest createCartRequest, String languageUrl) {
        this.mCurrentTaskId = mCurrentTaskId;

        // Only the auth token is read from the request object. No other part of it is passed to
        // the call.
        ApiClient.getClient().create(ApiInterface.class).performCreateCartSync(createCartRequest.getAuthToken(), languageUrl).enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    try {
                        // string() consumes and closes the body. A read failure is reported below
                        // as retry_later with code 200.
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body().string());
                    } catch (IOException e) {
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                                .getStringFromRes(R.string.retry_later)));
                        e.printStackTrace();
                    }
                } else {
                    // A 2xx code other than 200 is treated as a failure, not as success.
                    if (response.errorBody() != null)
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                    else
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            } else {
                try {
                    Converter<ResponseBody, BaseResponse> converter =
                            ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);
                    // Only 401 is converted into a BaseResponse. Other error codes send the error
                    // body's text.
                    if (response.code() == 401) {
                        // convert reads the error body. If the content cannot be decoded, it
                        // throws and the catch below handles it.
                        BaseResponse badRequest = converter.convert(response.errorBody());
                        // The listener receives the decoded BaseResponse inside the exception,
                        // together with code 401.
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), badRequest));
                    } else {
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));

                    }
                } catch (Exception e) {
                    // Any exception on the error path ends here, including a failed conversion or
                    // a failed read of the body.
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    // The HTTP code is kept, and the message falls back to the retry_later string
                    // resource.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                            .getStringFromRes(R.string.retry_later)));
                }


            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Connection-level failures have no status code, so they are reported as 500 with the
            // internal_server_error string.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance()
                    .getStringFromRes(R.string.internal_server_error)));
        }
    };
}
