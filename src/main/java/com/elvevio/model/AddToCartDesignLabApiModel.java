package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.AddToCartPowRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This model adds a design lab item to the cart in the background.
 *
 */
public class AddToCartDesignLabApiModel {

  private IBaseModelListener<ResponseBody> listener;

  /**
   * Holds the id passed to the most recent addToCartDesignLabSync call; every callback reports
   * this id.
   */
  private long mCurrentTaskId = -1;

  private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

    @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

      // Only an exact 200 counts as success. Another 2xx code carries no error body, so it ends in
      // the catch below.
      if (response.isSuccessful() && response.code() == 200) {
          listener.onSuccessfulApi(mCurrentTaskId, response.body());
      } else {
          try {
            // A 400 body is converted to BaseResponse with the client's own converter. Any other
            // code passes the error body text as the message.
            if(response.code() == 400) {

              Converter<ResponseBody, BaseResponse> converter = ApiClient.getClient().
                  <BaseResponse>responseBodyConverter(BaseResponse.class, new Annotation[0]);

                listener.onFailureApi(mCurrentTaskId,
                    new CustomException(response.code(), converter.convert(response.errorBody())));

            }else{
              listener.onFailureApi(mCurrentTaskId,
                  new CustomException(response.code(), response.errorBody().string()));

            }
          } catch (Exception e) {
            // Any failure while reading or converting the error body reports the retry-later text
            // with the original status code.
            ExceptionTracker.track("");
            e.printStackTrace();

            listener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
          }
      }
    }

    @Override public void onFailure(Call<ResponseBody> call, Throwable throwable) {
      try {
              // Transport failures produce no HTTP response. They are reported as code 500 with
              // the internal-server-error text, and the throwable is not passed on.
              listener.onFailureApi(mCurrentTaskId, new CustomException(500,
                  IndeCultureApplication.getInstance()
                      .getStringFromRes(R.string.internal_server_error)));

      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  };

  /**
   * This is the constructor of the model.
   *
   * @param listener Listener for the response of the api.
   */
  public AddToCartDesignLabApiModel(IBaseModelListener<ResponseBody> listener) {
    this.listener = listener;
  }

  /**
   * This method execute the respective api call.
   *
   * @param taskId ID of the the respective api call.
   * @param addToCartDesignLab Request to be sent.
   * @param url The cart's add-item URL.
   */
  public void addToCartDesignLabSync(long taskId, AddToCartPowRequest addToCartDesignLab, String url) {
    // Must be set before enqueue, because the callback reads it when the response arrives.
    mCurrentTaskId = taskId;

    Call<ResponseBody> call =
        ApiClient.getClient().create(ApiInterface.class)
            .performAddToCartDesignLabSync(addToCartDesignLab.getAuthToken(), addToCartDesignLab, url);
    // Runs asynchronously. On Android, Retrofit delivers the callback on the main thread.
    call.enqueue(baseModelCallBackListener);

  }


}
