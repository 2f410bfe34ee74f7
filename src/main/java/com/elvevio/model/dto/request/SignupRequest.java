/*
 * Pairs a SignUpCustomerRequest with a password string; SignupRequest$$JsonObjectMapper writes
 * them under the customer and password keys.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a sign-up request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SignupRequest {
    /**
     * Null when the customer key is missing or not an object, in which case serialize leaves the
     * key out.
     */
    @JsonField(name = "customer")
    private SignUpCustomerRequest customer;
    @JsonField(name = "password")
    private String password;

    public SignupRequest() {
    }

    public SignUpCustomerRequest getCustomer() {
        return customer;
    }

    public void setCustomer(SignUpCustomerRequest customer) {
        this.customer = customer;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
