/*
 * Works like the base listener, except that a successful result may also arrive as a plain String
 * instead of a parsed object.
 */
package com.elvevio.model.listener;

import com.elvevio.library.CustomException;

public interface IBaseStringModelListener<T> {

    void onSuccessfulApi(long requestId, String response);

    void onSuccessfulApi(long requestId, T response);

    void onFailureApi(long requestId, CustomException exception);

    void onFailureApi(long requestId, T errorResponse);
}
