package com.elvevio.model;

import android.content.Intent;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.AddToCartPowRequestProductOfTheWeek;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This model adds the product of the week to the cart in the background.
 *
 */
public class AddToCartProductOfTheWeekApiModel {

  private IBaseModelListener<ResponseBody> listener;

  /**
   * Holds the id from the latest addToCartProductOfTheWeekSync call; every callback reports this
   * id.
   */
  private long mCurrentTaskId = -1;

  private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

    @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

      // Only an exact 200 counts as success and passes the raw body to the listener.
      if (response.isSuccessful() && response.code() == 200) {
          listener.onSuccessfulApi(mCurrentTaskId, response.body());


      }else if(response.code() == 401){

          // On 401 the whole stored session is wiped and the login screen opens. The listener gets
          // no callback for this request.
          IndeCultureApplication.getInstance().clearAllPreferences();

          Intent intent = new Intent(IndeCultureApplication.getInstance().getApplicationContext(), LoginActivity.class);
          // Required when starting an activity from the application context, which has no task of
          // its own.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          IndeCultureApplication.getInstance().getApplicationContext().startActivity(intent);

      }
      else {
          try {
            // A 400 error body is parsed into BaseResponse. Any other code passes
            // errorBody().string() as the message.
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
            // A conversion failure, or a 2xx code other than 200 with no error body, ends here
            // with the retry-later text and the original status code.
            ExceptionTracker.track("");
            e.printStackTrace();

            listener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
          }
      }
    }

    @Override public void onFailure(Call<ResponseBody> call, Throwable throwable) {
      try {
        // Covers the case of no HTTP response at all, reported as code 500. The throwable is
        // dropped.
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
  public AddToCartProductOfTheWeekApiModel(IBaseModelListener<ResponseBody> listener) {
    this.listener = listener;
  }

  /**
   * This method execute the respective api call.
   *
   * @param taskId ID of the the respective api call.
   * @param addToCartPowRequestProductOfTheWeek Request to be sent.
   * @param url The cart's add-item URL.
   */
  public void addToCartProductOfTheWeekSync(long taskId, AddToCartPowRequestProductOfTheWeek addToCartPowRequestProductOfTheWeek, String url) {
    // Must be set before enqueue, because the callback reads it when the response arrives.
    mCurrentTaskId = taskId;

    Call<ResponseBody> call =
        ApiClient.getClient().create(ApiInterface.class)
            .performAddToCartProductOfTheWeekSync(addToCartPowRequestProductOfTheWeek.getAuthToken(), addToCartPowRequestProductOfTheWeek, url);
    // Runs asynchronously; the result reaches the listener only through the callback above.
    call.enqueue(baseModelCallBackListener);

  }


}
