/*
 * Submits a password change and reports the result as text to a listener typed on String.
 * passChangeSync stores the task id, then enqueues the call with the request's auth token, the
 * application's language URL and the request. The callback reads that stored id when the response
 * comes back. A 200 body is read fully into a String. A 401 error body is parsed into a
 * BaseResponse. Any other error becomes a CustomException with the HTTP code and a message, and
 * transport failures use a fixed 500.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.ChangepasswordRequest;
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

public class ChangePasswordModel {


    /**
     * The String type means a success delivers the whole response body as text, not a parsed
     * object.
     */
    private IBaseModelListener<String> iBaseModelListener;
    /**
     * Holds -1 until passChangeSync runs. The callback reads whichever id was stored last.
     */
    private long mCurrentTaskId = -1;

    public ChangePasswordModel(IBaseModelListener<String> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void passChangeSync(long mCurrentTaskId, ChangepasswordRequest changepasswordRequest) {
        this.mCurrentTaskId = mCurrentTaskId;

        ApiClient.getClient().create(ApiInterface.class).performPasswordChangeSync(changepasswordRequest.getAuthToken(), IndeCultureApplication.getInstance().getLanguageUrl(), changepasswordRequest).enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    try {
                        // string() reads the whole body and closes it. An IOException while
                        // reading turns this success into a retry_later failure that still carries
                        // code 200.
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body().string());
                    } catch (IOException e) {
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                                .getStringFromRes(R.string.retry_later)));
                        e.printStackTrace();
                    }
                } else {
                    // Handles a 2xx code other than 200, such as 204, as a failure.
                    if (response.errorBody() != null)
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                    else
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                                .getStringFromRes(R.string.retry_later)));
                }
            } else {
                try {
                    // The converter comes from the shared Retrofit client, so BaseResponse is
                    // decoded by the converter factory that client registers.
                    Converter<ResponseBody, BaseResponse> converter =
                            ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);
                    // Only 401 is parsed into a BaseResponse for the listener. Every other error
                    // code passes the error body's text.
                    if (response.code() == 401) {
                        BaseResponse badRequest = converter.convert(response.errorBody());
                        // The parsed BaseResponse goes into the exception instead of a message
                        // string, so the listener can read the server's own fields.
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), badRequest));
                    } else {
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));

                    }
                } catch (Exception e) {
                    // Conversion errors, read errors and a missing error body all end here.
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    // Reported with the original HTTP code and the retry_later text, so the
                    // listener sees the same code as on the normal failure path.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                            .getStringFromRes(R.string.retry_later)));
                }


            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures are mapped to a fixed 500 with the internal_server_error string.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance()
                    .getStringFromRes(R.string.internal_server_error)));
        }
    };

}
