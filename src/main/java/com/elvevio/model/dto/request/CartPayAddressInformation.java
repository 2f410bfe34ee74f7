/*
 * Holds the address part of a cart payment request: a shipping address, a billing address, and
 * shipping method and carrier code strings. Each is bound to a JSON key by its annotation. The
 * class has only accessors, and its mapper does all JSON reading and writing.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartPayAddressInformation {

    /**
     * Either address may be null, for example after parsing a JSON null, and the mapper then
     * leaves its key out.
     */
    @JsonField(name = "shipping_address")
    private CartPayShippingAddress cartPayShippingAddress;

    @JsonField(name = "billing_address")
    private CartPayBillingAddress cartPayBillingAddress;

    /**
     * Parsed with getValueAsString(null), so a non-string JSON number becomes its text form.
     */
    @JsonField(name = "shipping_method_code")
    private String shippingMethodCode;

    @JsonField(name = "shipping_carrier_code")
    private String shippingCarrierCode;

    public CartPayShippingAddress getCartPayShippingAddress() {
        return cartPayShippingAddress;
    }

    public void setCartPayShippingAddress(CartPayShippingAddress cartPayShippingAddress) {
        this.cartPayShippingAddress = cartPayShippingAddress;
    }

    public CartPayBillingAddress getCartPayBillingAddress() {
        return cartPayBillingAddress;
    }

    public void setCartPayBillingAddress(CartPayBillingAddress cartPayBillingAddress) {
        this.cartPayBillingAddress = cartPayBillingAddress;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public String getShippingCarrierCode() {
        return shippingCarrierCode;
    }

    public void setShippingCarrierCode(String shippingCarrierCode) {
        this.shippingCarrierCode = shippingCarrierCode;
    }
}
