/*
 * Posts a SaferPay redirect request for the cart and reports the outcome to a listener. Unlike the
 * other calls in this package, the auth value here is the application's admin token, and the
 * language is the application's language URL. getCartSaferPayRedirectSync saves the task id in a
 * field, and the callback reads that field on delivery, so overlapping calls all report the latest
 * id. A 200 response passes the raw ResponseBody on. Other outcomes are wrapped in a
 * CustomException with the HTTP code.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.CartSaferPayRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartSaferPayApiModel {

    private IBaseModelListener<ResponseBody> iBaseModelListener;
    /**
     * Holds -1 until the first call. It is overwritten per call and read by the callback.
     */
    private long mCurrentTaskId = -1;

    public CartSaferPayApiModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getCartSaferPayRedirectSync(long mCurrentTaskId, CartSaferPayRequest cartSaferPayRequest) {
        this.mCurrentTaskId = mCurrentTaskId;

        ApiClient.getClient().create(ApiInterface.class).setCartSaferPayRedirectSync(IndeCultureApplication.getInstance().getAdminToken(), IndeCultureApplication.getInstance().getLanguageUrl(), cartSaferPayRequest).enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Only exactly 200 counts as success. Any other 2xx code goes to the failure path
                // below.
                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                } else {
                    if (response.errorBody() != null)
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                    else
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.message()));
                }
            } else {
                try {
                    ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);
                    // A missing or unreadable error body throws,
                    // so this branch falls into the catch for that case.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    // Falls back to the retry_later string resource and keeps the original HTTP
                    // code.
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance()
                            .getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Network-level failures carry no HTTP code, so code 500 with the
            // internal_server_error text is reported, and the Throwable is dropped.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance()
                    .getStringFromRes(R.string.internal_server_error)));
        }
    };

}
