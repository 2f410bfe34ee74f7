/*
 * Carries the chosen payment method of a cart as a request built on BaseRequest, with the method
 * held as a nested PaymentMethod object under the JSON key method.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a select payment method request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartPaymentModeRequest extends BaseRequest {
    @JsonField(name = "method")
    private PaymentMethod paymentMethod;

    public CartPaymentModeRequest() {
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
