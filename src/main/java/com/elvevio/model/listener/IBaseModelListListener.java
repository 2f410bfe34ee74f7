/*
 * Receives results of list API calls, keyed by request id: a raw Retrofit Response or a
 * CustomException.
 */
package com.elvevio.model.listener;

import com.elvevio.library.CustomException;

import retrofit2.Response;

public interface IBaseModelListListener<T> {


    void onSuccessfulListApi(long requestId, Response<T> response);

    void onFailureApi(long requestId, CustomException exception);
}
