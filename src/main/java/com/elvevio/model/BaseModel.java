/*
 * Base class for models whose Retrofit replies are typed as a BaseResponse subtype. A subclass
 * builds a Call and passes it to enQueueTask. The shared callback then sends the outcome to the
 * subclass's own onSuccessfulApi or onFailureApi. A 2xx reply succeeds when its code is 200 or it
 * has a body, and fails when it has an error body. A 401 clears preferences and opens
 * LoginActivity without calling either method. Other error replies are parsed into BaseResponse,
 * and transport failures report code 500.
 */
package com.elvevio.model;

import android.content.Intent;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.webservice.ApiClient;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This is the abstract model which includes all the auxiliary method that can be re used in model
 * classes.
 *
 */
abstract class BaseModel<T extends BaseResponse> implements IBaseModelListener<T> {

    /**
     * One id per instance; if calls overlap, each reply reports the id of the most recent enqueue.
     */
    private long mCurrentTaskId = -1;

    private Callback<T> baseModelCallBackListener = new Callback<T>() {

        @Override
        public void onResponse(Call<T> call, Response<T> response) {

            if (response.isSuccessful()) {
                if (response.code() == 200) {

                    onSuccessfulApi(mCurrentTaskId, response.body());

                } else if (response.code() == 400){

                        onSuccessfulApi(mCurrentTaskId, response.body());

                }else if (response.errorBody() != null) {
                    onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().toString()));
                }

                else if (response.body() != null) {

                    onSuccessfulApi(mCurrentTaskId, response.body());

                } else {

                    onFailureApi(mCurrentTaskId, new CustomException());

                }
            } else if(response.code() == 401){

                // Neither onSuccessfulApi nor onFailureApi runs for a 401, so the subclass gets no
                // callback for this request.
                IndeCultureApplication.getInstance().clearAllPreferences();

                Intent intent = new Intent(IndeCultureApplication.getInstance().getApplicationContext(), LoginActivity.class);
                // The activity is started from the application context, not from an Activity, so
                // the new-task flag is required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IndeCultureApplication.getInstance().getApplicationContext().startActivity(intent);

            }else {
                try {
                        // Uses the converter of ApiClient's Retrofit instance, so error JSON is
                        // parsed the same way as success bodies.
                        Converter<ResponseBody, BaseResponse> converter = ApiClient.getClient().
                                <BaseResponse>responseBodyConverter(BaseResponse.class, new Annotation[0]);

                        onFailureApi(mCurrentTaskId, new CustomException(response.code(), converter.convert(response.errorBody())));

                } catch (IOException e) {

                    ExceptionTracker.track("");
                    e.printStackTrace();
                    onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                            IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {

            onFailureApi(mCurrentTaskId, new CustomException(500,
                    IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };

    public BaseModel() {
    }

    /**
     * Stores the id before enqueueing, so the callback cannot run with the previous id.
     */
    protected void enQueueTask(long taskId, Call<T> call) {
        mCurrentTaskId = taskId;
        call.enqueue(baseModelCallBackListener);
    }

}
