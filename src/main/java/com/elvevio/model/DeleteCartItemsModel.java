/*
 * Sends a delete-cart request through the Retrofit ApiInterface and reports the outcome to the
 * listener given at construction. deleteCartSync stores the task id and then enqueues the call
 * with the shared callback field. That callback reads the stored id when the reply arrives and
 * passes on either the raw ResponseBody or a CustomException.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.DeleteCartRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteCartItemsModel {

    private String TAG = getClass().getSimpleName();
    /**
     * Starts at -1 and is overwritten by each deleteCartSync call, so callbacks report whichever
     * id was stored most recently.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<ResponseBody> listener;

    public DeleteCartItemsModel(IBaseModelListener<ResponseBody> listener) {
        this.listener = listener;
    }

    public void deleteCartSync(long mTaskId,DeleteCartRequest deleteCartRequest,String url){
        mCurrentTaskId=mTaskId;
        Call<ResponseBody> deleteCartItemSyncRequest = ApiClient.getClient().create(ApiInterface.class).performDeleteCartSync(
                deleteCartRequest.getAuthToken(), url);
        deleteCartItemSyncRequest.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // isSuccessful covers every 2xx code, so the extra 200 check sends a 204 reply, for
            // example, to the failure branch, where it is reported with code 201.
            if (response.isSuccessful() && response.code() == 200) {
                listener.onSuccessfulApi(mCurrentTaskId, response.body());
            } else {
                listener.onFailureApi(mCurrentTaskId, new CustomException(201,
                        IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP reply is obtained; reported as code 500 with the same message.
            listener.onFailureApi(mCurrentTaskId,  new CustomException(500,
                    IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
