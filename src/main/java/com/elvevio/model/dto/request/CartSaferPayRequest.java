/*
 * Wraps a single orderDetails object for JSON. It does not extend BaseRequest, so it carries no
 * inherited fields.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartSaferPayRequest {
    /**
     * Left null when orderDetails is absent from the JSON or is JSON null.
     */
    @JsonField(name = "orderDetails")
    private CartOrderDetailsRequest cartOrderDetailsRequest;

    public CartOrderDetailsRequest getCartOrderDetailsRequest() {
        return cartOrderDetailsRequest;
    }

    public void setCartOrderDetailsRequest(CartOrderDetailsRequest cartOrderDetailsRequest) {
        this.cartOrderDetailsRequest = cartOrderDetailsRequest;
    }
}
