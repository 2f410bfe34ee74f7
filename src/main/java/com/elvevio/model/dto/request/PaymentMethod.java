/*
 * Holds the method string that PaymentMethod$$JsonObjectMapper sets through setMethod and writes
 * out through getMethod; it is null until a method key is parsed or the setter is called.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the chosen payment method.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PaymentMethod {
    @JsonField(name = "method")
    private String method;

    public PaymentMethod() {
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
