/*
 * Loads user details for the auth token in the request and reports either the typed
 * UserDetailsResponse or a CustomException under the caller's task id. The url is not passed in.
 * It is read from the application's getLanguageUrl each time a request is sent, so the setting in
 * force at that moment decides the endpoint.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.UserDetailsRequest;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailsModel {

    /**
     * Id of the latest getUserDetailsSync call, read by the callback. It is -1 before any request,
     * and each new call overwrites it.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<UserDetailsResponse> iBaseModelListener;

    public UserDetailsModel(IBaseModelListener<UserDetailsResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getUserDetailsSync(long taskId, UserDetailsRequest request) {
        mCurrentTaskId = taskId;
        // Read again on every call rather than cached, so a change made through the application
        // takes effect on the next request.
        String url = IndeCultureApplication.getInstance().getLanguageUrl();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<UserDetailsResponse> call = apiService.getUserDetailsSync(request.getAuthToken(),url
        );
        call.enqueue(baseModelCallBackListener);
    }

    /**
     * One callback serves every request this model sends, and each branch reports exactly once.
     */
    private Callback<UserDetailsResponse> baseModelCallBackListener = new Callback<UserDetailsResponse>() {
        @Override
        public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {

            if (response.isSuccessful()) {

                // Only 200 counts as success. Any other 2xx is reported as a failure with the
                // retry_later text.
                if (response.code() == 200) {
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, response.body());

                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }

            } else {
                // A null or unreadable errorBody makes string throw. The catch prints the trace and reports
                // the same code with the retry_later text, with no tracking call.
                try {

                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), response.errorBody().string()));
                } catch (Exception e) {
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(), IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later)));
                }
            }
        }

        @Override
        public void onFailure(Call<UserDetailsResponse> call, Throwable throwable) {
            // Reached when no HTTP response was obtained, such as a network error. The listener
            // gets code 500 with the internal_server_error text.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
