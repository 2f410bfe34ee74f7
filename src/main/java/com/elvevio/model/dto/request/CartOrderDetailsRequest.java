/*
 * Holds the values of a place-order request as a mutable bean with three int identifiers and three
 * strings. Each field is reached through a plain getter and setter pair, and its JSON key is the
 * camelCase name in its @JsonField annotation.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the order details of a place order request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartOrderDetailsRequest {
    /**
     * The int fields start at 0 and can never be null, so a cart, billing address or customer id
     * that was never set reads as 0 rather than as missing.
     */
    @JsonField(name = "cartId")
    private int cartId;
    @JsonField(name = "billingAddressId")
    private int billingAddressId;
    @JsonField(name = "paymentMethod")
    private String paymentMethod;
    @JsonField(name = "storeCode")
    private String storeCode;
    @JsonField(name = "customerId")
    private int customerId;
    @JsonField(name = "customerToken")
    private String customerToken;

    /**
     * Leaves every string null and every int 0; the values are filled in afterwards through the
     * setters.
     */
    public CartOrderDetailsRequest() {
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getBillingAddressId() {
        return billingAddressId;
    }

    public void setBillingAddressId(int billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }
}
