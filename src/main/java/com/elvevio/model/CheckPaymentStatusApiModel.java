/*
 * Fetches the payment status through BaseModel's enQueueTask and relays each result to the
 * listener given to the constructor. The call is built only from the request's auth token and the
 * language URL. The three overrides forward the task id and the result unchanged, so this class
 * adds no handling of its own on either path.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.CheckPaymentStatus;
import com.elvevio.model.dto.response.CheckPaymentStatusResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

public class CheckPaymentStatusApiModel extends BaseModel<CheckPaymentStatusResponse> {
    /**
     * The final receiver of each result relayed by the overrides below.
     */
    private IBaseModelListener<CheckPaymentStatusResponse> iBaseModelListener;

    public CheckPaymentStatusApiModel(IBaseModelListener<CheckPaymentStatusResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getPaymentStatus(long mCurrentTaskId, CheckPaymentStatus paymentStatus, String languageUrl) {
        // Only the auth token is read from the request object. The task id goes to enQueueTask,
        // which hands it back with each result.
        enQueueTask(mCurrentTaskId, ApiClient.getClient().create(ApiInterface.class).paymentStatusSync(paymentStatus.getAuthToken(), languageUrl));
    }


    @Override
    public void onSuccessfulApi(long taskId, CheckPaymentStatusResponse responseObject) {
        iBaseModelListener.onSuccessfulApi(taskId, responseObject);
    }

    @Override
    public void onFailureApi(long taskId, CustomException exception) {
        iBaseModelListener.onFailureApi(taskId, exception);
    }

    /**
     * This second failure overload carries a CheckPaymentStatusResponse instead of an exception.
     * It is forwarded as is.
     */
    @Override
    public void onFailureApi(long taskId, CheckPaymentStatusResponse validationFailure) {
        iBaseModelListener.onFailureApi(taskId, validationFailure);
    }
}
