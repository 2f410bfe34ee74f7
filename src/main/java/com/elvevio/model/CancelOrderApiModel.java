/*
 * Sends a cancel-order request through Retrofit and reports the outcome to the listener given at
 * construction. getPerformCancelOrderSync stores the caller's task id, builds the call from the
 * request's auth token, the application's language URL and the request itself, and enqueues it, so
 * it returns before any result arrives. The callback field turns each outcome into onSuccessfulApi
 * or onFailureApi, reading the stored id at the moment it fires.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.CancelOrderRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelOrderApiModel
{

    /**
     * Starts at -1 and is replaced by each request; the callback hands back whichever value was
     * stored last.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> iBaseModelListener;

    public CancelOrderApiModel(IBaseModelListener<ResponseBody> iBaseModelListener)
    {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getPerformCancelOrderSync(long currentTaskId, CancelOrderRequest request)
    {
        this.mCurrentTaskId = currentTaskId;

        Call<ResponseBody> call = ApiClient.getClient()
                .create(ApiInterface.class).performCancelOrderSync(request.getAuthToken(),
                        IndeCultureApplication.getInstance().getLanguageUrl(), request);
        call.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call,
                Response<ResponseBody> response)
        {
            // isSuccessful covers codes 200 to 299; any 2xx other than 200, such as 204, goes to
            // the nested check and is still reported as success when there is no error body.
            if (response.isSuccessful())
            {
                if (response.code() == 200)
                {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                }
                else
                {
                    if (response.errorBody() != null)
                    {
                        iBaseModelListener.onFailureApi(mCurrentTaskId,
                                new CustomException(response.code(),
                                        response.errorBody().toString()));
                    }
                    else
                    {
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                    }
                }
            }
            else
            {
                // For non-2xx codes the error body's text becomes the message; if reading it
                // throws, the catch reports the same status code with the retry-later string
                // instead.
                try
                {
                    iBaseModelListener.onFailureApi(mCurrentTaskId,
                            new CustomException(response.code(),
                                    response.errorBody().string()));
                }
                catch (Exception e)
                {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId,
                            new CustomException(response.code(),
                                    IndeCultureApplication.getInstance()
                                            .getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e)
        {
            // Network or conversion failures carry no HTTP status, so 500 is used together with
            // the internal-server-error string.
            iBaseModelListener.onFailureApi(mCurrentTaskId,
                    new CustomException(500,
                            IndeCultureApplication.getInstance()
                                    .getStringFromRes(R.string.internal_server_error)));
        }
    };
}
