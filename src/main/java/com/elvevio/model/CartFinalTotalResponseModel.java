/*
 * Fetches the cart's final totals. cartApiSync builds the Retrofit call from the request's auth
 * token and the given language URL, then passes it with the caller's task id to the base class's
 * enQueueTask. The three overrides relay a success, a failure carrying an exception, or a failure
 * carrying a parsed response to the listener given at construction, with the same task id.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.CartFinalTotalRequest;
import com.elvevio.model.dto.response.CartFinalTotalResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import retrofit2.Call;

public class CartFinalTotalResponseModel extends BaseModel<CartFinalTotalResponse>
{
    private IBaseModelListener<CartFinalTotalResponse> iBaseModelListener;

    public CartFinalTotalResponseModel(
            IBaseModelListener<CartFinalTotalResponse> iBaseModelListener)
    {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void cartApiSync(long mCurrentTaskId, String languageUrl,
            CartFinalTotalRequest request)
    {
        // Only the auth token is taken from the request; the request object itself is not passed
        // to this call.
        Call<CartFinalTotalResponse> call = ApiClient.getClient().create(ApiInterface.class)
                .cartFinalTotalSync(
                request.getAuthToken(), languageUrl);
        enQueueTask(mCurrentTaskId, call);
    }

    @Override
    public void onSuccessfulApi(long mCurrentTaskId, CartFinalTotalResponse data)
    {
        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, data);
    }

    @Override
    public void onFailureApi(long mCurrentTaskId, CustomException customException)
    {
        iBaseModelListener.onFailureApi(mCurrentTaskId, customException);
    }

    @Override
    public void onFailureApi(long mCurrentTaskId, CartFinalTotalResponse data)
    {
        iBaseModelListener.onFailureApi(mCurrentTaskId, data);
    }
}
