package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Parent of every request body. The token is sent as the Authorization header, so it has no
 * JSON field and bodies carry only the subclasses' fields.
 */
@JsonObject
public class BaseRequest {

    private String authToken;

    public BaseRequest() {

    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
