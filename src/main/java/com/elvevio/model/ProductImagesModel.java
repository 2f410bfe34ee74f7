/*
 * Requests product image data from a caller-supplied URL, using the auth token from a
 * ProductImageRequest. The raw response body is handed to the listener unparsed, and failures
 * arrive as a CustomException. The task id is kept in a field, stored before the call is enqueued,
 * and read back in the callback.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.ProductImageRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductImagesModel {
  private long mCurrentTaskId = -1;

  private IBaseModelListener<ResponseBody> iBaseModelListener;

  public ProductImagesModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
    this.iBaseModelListener = iBaseModelListener;
  }

  public void getImagesList(long currentTaskId, ProductImageRequest productImageRequest, String url) {
    this.mCurrentTaskId = currentTaskId;
    String authToken = productImageRequest.getAuthToken();
    // The call runs asynchronously; its result reaches the listener only through
    // baseModelCallBackListener.
    ApiClient.getClient().create(ApiInterface.class).performProductImagesSync(authToken, url).enqueue(baseModelCallBackListener);
  }

  private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (response.isSuccessful() && response.code() == 200) {
        // The ResponseBody is passed on unread, so the listener must read it and close it.
        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
      } else {
        // Non-200 statuses, including other 2xx codes, are reported with code 201.
        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      // Transport failures with no HTTP response are reported with code 500.
      iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500,
              IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
    }
  };

}
