package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Parent of every response. An error body such as {"message": ..., "parameters": ...} parses into
 * it; keys other than "message" and "status" are skipped.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class BaseResponse {

    @JsonField(name = "message")
    private String message;

    @JsonField(name = "status")
    private String status;

    public BaseResponse() {

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The server's message, so that it can be shown as it is.
     */
    @Override
    public String toString() {
        return message;
    }
}
