/*
 * Receives API results keyed by request id: a parsed response, a CustomException, or a parsed
 * error body.
 */
package com.elvevio.model.listener;

import com.elvevio.library.CustomException;

public interface IBaseModelListener<T> {

    void onSuccessfulApi(long requestId, T response);

    void onFailureApi(long requestId, CustomException exception);

    void onFailureApi(long requestId, T errorResponse);
}
