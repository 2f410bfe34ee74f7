/*
 * Request body for a Facebook login, holding the customer details along with whatever fields
 * BaseRequest contributes.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class LoginWithFacebookRequest extends BaseRequest {

    /**
     * The JSON key "customerDetails" differs from the Java field name, and the mapper reaches the
     * field only through its getter and setter.
     */
    @JsonField(name = "customerDetails")
    private FacebookCustomerDetails facebookCustomerDetails;

    public FacebookCustomerDetails getFacebookCustomerDetails() {
        return facebookCustomerDetails;
    }

    public void setFacebookCustomerDetails(FacebookCustomerDetails facebookCustomerDetails) {
        this.facebookCustomerDetails = facebookCustomerDetails;
    }
}
