/*
 * Sends a cart update and reports either the raw ResponseBody or a failure to the listener under
 * the caller's task id. Every answer other than a 200 becomes the same failure, and the error body
 * is never read.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.UpdateCart;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCartModel {

    /**
     * Written by each updateCartSync call and read by the callback. It starts at -1.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> listener;

    public UpdateCartModel(IBaseModelListener<ResponseBody> listener) {
        this.listener = listener;
    }

    /**
     * The auth token is taken from the cart object itself, then the call is queued for an
     * asynchronous answer.
     */
    public void updateCartSync(long taskId, UpdateCart cart,String url) {
        mCurrentTaskId = taskId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.performCartUpdateSync(cart.getAuthToken(), cart,url);
        call.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Success needs a 2xx code that is exactly 200. Any other status, 204 or 404 alike, is
            // reported with code 201 and the internal_server_error text, so the listener never
            // sees the real status.
            if (response.isSuccessful() && response.code() == 200) {
                listener.onSuccessfulApi(mCurrentTaskId, response.body());
            } else {
                listener.onFailureApi(mCurrentTaskId, new CustomException(201, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            // Reached when no HTTP response was obtained. It is reported as code 500.
            listener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
