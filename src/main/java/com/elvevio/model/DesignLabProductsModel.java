/*
 * Fetches design-lab products and relays the results to a listener. getDesignLabProductSync builds
 * the call and passes it, with its task id, to the inherited BaseModel.enQueueTask. The three
 * overridden callbacks forward each outcome unchanged to the listener given at construction.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.DesignLabProductsRequest;
import com.elvevio.model.dto.response.DesignLabProductsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import retrofit2.Call;

public class DesignLabProductsModel extends BaseModel<DesignLabProductsResponse> {
    private IBaseModelListener<DesignLabProductsResponse> iBaseModelListener;

    public DesignLabProductsModel(IBaseModelListener<DesignLabProductsResponse> baseModelListener) {
        this.iBaseModelListener = baseModelListener;
    }

    /**
     * The auth token comes from the request object, while the caller passes the language header
     * value separately.
     */
    public void getDesignLabProductSync(long taskId, DesignLabProductsRequest designLabProductsRequest, String headerLangUrl) {
        Call<DesignLabProductsResponse> productSynCall = ApiClient.getClient().create(ApiInterface.class).designLabProductSync(designLabProductsRequest.getAuthToken(), headerLangUrl);
        enQueueTask(taskId, productSynCall);
    }

    @Override
    public void onSuccessfulApi(long taskId, DesignLabProductsResponse responseBody) {
        iBaseModelListener.onSuccessfulApi(taskId, responseBody);
    }

    @Override
    public void onFailureApi(long taskId, CustomException exception) {
        iBaseModelListener.onFailureApi(taskId, exception);
    }

    /**
     * This overload takes a parsed response body instead of an exception and forwards it as is.
     */
    @Override
    public void onFailureApi(long taskId, DesignLabProductsResponse responseBody) {
        iBaseModelListener.onFailureApi(taskId, responseBody);
    }

}
