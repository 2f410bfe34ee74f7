/*
 * Requests the product of the week for a store, using the auth token from a
 * ProductOfTheWeekRequest. The built call and the task id go to BaseModel's enQueueTask. The three
 * overridden callbacks forward each outcome, with its task id, unchanged to the listener given at
 * construction.
 */
package com.elvevio.model;

import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.ProductOfTheWeekRequest;
import com.elvevio.model.dto.response.ProductOfTheWeekResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

public class ProductOfTheWeekApiModel extends BaseModel<ProductOfTheWeekResponse> {

  private IBaseModelListener<ProductOfTheWeekResponse> iBaseModelListener;

  public ProductOfTheWeekApiModel(IBaseModelListener<ProductOfTheWeekResponse> iBaseModelListener) {
    this.iBaseModelListener = iBaseModelListener;
  }

  public void getPOwSync(long currentTaskId, ProductOfTheWeekRequest productOfTheWeekRequest, String storeCode) {
    String authToken = productOfTheWeekRequest.getAuthToken();
    // Unlike the other models here, this one keeps no task id field; the id travels with the call
    // through enQueueTask and comes back as a callback argument.
    enQueueTask(currentTaskId, ApiClient.getClient().create(ApiInterface.class).performPOFSync(authToken, storeCode));
  }

  @Override
  public void onSuccessfulApi(long currentTaskId, ProductOfTheWeekResponse response) {
    iBaseModelListener.onSuccessfulApi(currentTaskId, response);
  }

  @Override
  public void onFailureApi(long currentTaskId, CustomException customException) {
    iBaseModelListener.onFailureApi(currentTaskId, customException);
  }

  /**
   * This overload forwards a failure that carries a response object rather than an exception,
   * passing the object on as is.
   */
  @Override
  public void onFailureApi(long currentTaskId, ProductOfTheWeekResponse object) {
    iBaseModelListener.onFailureApi(currentTaskId, object);
  }

}
