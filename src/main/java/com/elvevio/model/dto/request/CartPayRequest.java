/*
 * Request that adds an addressInformation object, with shipping and billing details, to what it
 * inherits from BaseRequest.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartPayRequest extends BaseRequest {

    /**
     * Stays null unless set or parsed, and the mapper then leaves the key out.
     */
    @JsonField(name = "addressInformation")
    private CartPayAddressInformation cartPayAddressInformation;

    public CartPayAddressInformation getCartPayAddressInformation() {
        return cartPayAddressInformation;
    }

    public void setCartPayAddressInformation(CartPayAddressInformation cartPayAddressInformation) {
        this.cartPayAddressInformation = cartPayAddressInformation;
    }
}
