package com.elvevio.library;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.BaseResponse;

/**
 * Failure handed from a model to its listener: an HTTP code, or FAILURE_CODE when there is no
 * response, and the text to show.
 */
public class CustomException extends Exception {

    private int code;
    private String exception;

    /**
     * No usable response at all; the text is the generic retry-later one.
     */
    public CustomException() {
        this(Constants.InternalHttpCode.FAILURE_CODE,
                IndeCultureApplication.getInstance().getStringFromRes(R.string.retry_later));
    }

    public CustomException(int code, String exception) {
        super(exception);
        this.code = code;
        this.exception = exception;
    }

    /**
     * The text is the server's message; an error body that did not parse gives an empty text.
     */
    public CustomException(int code, BaseResponse errorResponse) {
        this(code, errorResponse != null && errorResponse.getMessage() != null ? errorResponse.getMessage() : "");
    }

    public int getCode() {
        return code;
    }

    public String getException() {
        return exception;
    }

    @Override
    public String toString() {
        return code + ": " + exception;
    }
}
