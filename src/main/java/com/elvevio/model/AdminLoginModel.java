/*
 * Requests an admin token and reports the outcome to the listener, tagged with the task id of the
 * latest call. On a 200 it removes the first and last characters of the body text, prefixes
 * "Bearer " and stores the result in IndeCultureApplication, then signals success. A non-2xx reply
 * reports its error body text, and a transport failure reports code 500. The task id is one field,
 * so replies to overlapping calls all carry the newest id.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.AdminLoginRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminLoginModel {

  private IBaseModelListener<ResponseBody> iBaseModelListener;

  private long mCurrentTaskId = -1;

  private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

    @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (response != null){
        if (response.isSuccessful()){

          if (response.code() == 200){
            try {
              // The token arrives wrapped in quotes; strip them before storing.
              String string = response.body().string();
              // Example: a body of "abc" in quotes becomes "Bearer abc". A body shorter than two
              // characters makes substring throw StringIndexOutOfBoundsException, which the
              // IOException catch does not handle.
              String s = "Bearer " + string.substring(1, string.length()-1);

              IndeCultureApplication.getInstance().setAdminToken(s);
              iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
            } catch (IOException e) {
              // If reading fails, no token is stored and the listener gets the retry-later failure.
              e.printStackTrace();
              iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                  IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
            }

          }else{
              // A 2xx code other than 200 has no error body, so in that case the listener gets
              // the retry-later failure.
              if (response.errorBody() != null)
                 iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
              else
                 iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
          }

        }else{

          // errorBody().string() can throw on a read error or a null body; either way the catch
          // sends the retry-later message instead.
          try {
            iBaseModelListener.onFailureApi(mCurrentTaskId,
                new CustomException(response.code(), response.errorBody().string()));

          } catch (Exception e) {
            ExceptionTracker.track("");
            e.printStackTrace();

            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));

          }

        }
      }

    }

    // Any transport or conversion failure is reported as code 500 with the internal-server-error
    // text; the throwable itself is dropped.
    @Override public void onFailure(Call<ResponseBody> call, Throwable throwable) {
      iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500,
          IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
    }
  };



  public AdminLoginModel(IBaseModelListener<ResponseBody> iBaseModelListener) {
    this.iBaseModelListener = iBaseModelListener;
  }

  /**
   * The task id is stored before enqueueing so both callback paths report it.
   */
  public void getAdminToken(long taskId, AdminLoginRequest adminLoginRequest) {

    mCurrentTaskId = taskId;

    Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).
        performAdminTokenSync(adminLoginRequest);
    call.enqueue(baseModelCallBackListener);
  }
}
