/*
 * Sends the cart payment-mode request through Retrofit and turns its outcome into calls on one
 * listener. getCartPaymentSync stores the task id in a field, then enqueues the call with the
 * request's auth token, the given language and the request itself. The shared callback reads that
 * field only when the response arrives, so it reports the id set by the most recent call. A 200
 * response passes the raw ResponseBody to the listener. Every other outcome becomes a
 * CustomException that carries a code and a message.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.CartPaymentModeRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartPaymentModeApi {

    /**
     * Receives the success or failure of each enqueued call. It is set once in the constructor.
     */
    private IBaseModelListener<ResponseBody> iBaseModelListener;
    /**
     * Holds -1 until the first call. Each call overwrites it, and the callback reads it when the
     * response is delivered.
     */
    private long mCurrentTaskId = -1;

    public CartPaymentModeApi(IBaseModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getCartPaymentSync(long mCurrentTaskId, String language, CartPaymentModeRequest paymentModeRequest) {
        this.mCurrentTaskId = mCurrentTaskId;

        ApiClient.getClient().create(ApiInterface.class).cartPaymentModeSync(paymentModeRequest.getAuthToken(), language, paymentModeRequest).enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // isSuccessful is true for the whole 2xx range. A code such as 204 enters this branch,
            // fails the 200 check and is reported as a failure.
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    // The body is handed over unread, so the listener is left to read and close
                    // it.
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                } else {
                    if (response.errorBody() != null)
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                    else
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                                .getStringFromRes(R.string.retry_later)));
                }
            } else {
                // If errorBody is null, string() throws here and the catch reports retry_later
                // instead.
                try {
                    // For a non-2xx code, the raw error body text becomes the exception message.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    // Keeps the HTTP code but replaces the message with the retry_later string
                    // resource.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                            .getStringFromRes(R.string.retry_later)));
                }


            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures such as a timeout or no connection have no HTTP code. A fixed 500
            // with the internal_server_error string is reported, and the Throwable itself is not
            // passed on.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance()
                    .getStringFromRes(R.string.internal_server_error)));
        }
    };


}
