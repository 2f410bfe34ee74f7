/*
 * Places a cart payment request. cartApiSync builds the Retrofit call from the request's auth
 * token, the given language URL and the request itself, then passes it with the caller's task id
 * to the base class's enQueueTask. The overrides forward each success, and each failure given
 * either as an exception or as a parsed response, to the listener supplied at construction.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.CartPayRequest;
import com.elvevio.model.dto.response.CartPayResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import retrofit2.Call;

public class CartPayApiModel extends BaseModel<CartPayResponse>
{
    private IBaseModelListener<CartPayResponse> iBaseModelListener;

    public CartPayApiModel(IBaseModelListener<CartPayResponse> iBaseModelListener)
    {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void cartApiSync(long mCurrentTaskId, String languageUrl, CartPayRequest request)
    {
        Call<CartPayResponse> call = ApiClient.getClient().create(ApiInterface.class)
                .cartPaySync(request.getAuthToken(), languageUrl, request);
        enQueueTask(mCurrentTaskId, call);
    }

    @Override
    public void onSuccessfulApi(long mCurrentTaskId, CartPayResponse data)
    {
        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, data);
    }

    @Override
    public void onFailureApi(long mCurrentTaskId, CustomException customException)
    {
        iBaseModelListener.onFailureApi(mCurrentTaskId, customException);
    }

    /**
     * This overload receives a parsed response instead of an exception.
     */
    @Override
    public void onFailureApi(long mCurrentTaskId, CartPayResponse data)
    {
        iBaseModelListener.onFailureApi(mCurrentTaskId, data);
    }
}
