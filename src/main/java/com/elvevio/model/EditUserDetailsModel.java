/*
 * Submits edited user details and reports a UserDetailsResponse or a CustomException to the
 * listener given at construction. performEditUserDetailSync stores the task id and then enqueues
 * the call with the shared callback, which reads that id on completion. Error replies are decoded
 * into a BaseResponse with the client's own converter, so the listener receives the server's error
 * payload.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.ExceptionTracker;
import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.response.BaseResponse;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class EditUserDetailsModel {
    private long mCurrentTaskId = -1;
    private IBaseModelListener<UserDetailsResponse> iBaseModelListener;

    public EditUserDetailsModel(IBaseModelListener<UserDetailsResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void performEditUserDetailSync(long mTaskId, AddAddressRequest addAddressRequest,String language) {
        this.mCurrentTaskId = mTaskId;
        Call<UserDetailsResponse> editUserDetailRequest = ApiClient.getClient().create(ApiInterface.class).
                performEditUserDetailSync(addAddressRequest.getAuthToken(), addAddressRequest,language);
        editUserDetailRequest.enqueue(baseModelCallBackListener);
    }

    private Callback<UserDetailsResponse> baseModelCallBackListener = new Callback<UserDetailsResponse>() {
        @Override
        public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {

            if (response.isSuccessful()) {

                // A 2xx reply other than 200, such as 204, is a failure that carries the real code
                // and the HTTP status message.
                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.message()));
                }
            } else {
                try {

                    // responseBodyConverter looks up the converter registered on the Retrofit
                    // client for BaseResponse; the empty annotation array means no annotation
                    // takes part in the lookup.
                    Converter<ResponseBody, BaseResponse> errorConverter = ApiClient.getClient().responseBodyConverter(BaseResponse.class, new Annotation[0]);

                    BaseResponse eResponse = errorConverter.convert(response.errorBody());
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), eResponse));
                } catch (Exception e) {
                    ExceptionTracker.track("");
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<UserDetailsResponse> call, Throwable t) {

            // No HTTP reply was obtained, so code 500 is used.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
