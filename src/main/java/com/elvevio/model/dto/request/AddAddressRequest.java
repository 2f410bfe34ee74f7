/*
 * Request body that adds, on top of BaseRequest's fields, a UserDetailsResponse under the JSON key
 * "customer". The LoganSquare mapper reads and writes it through this accessor pair.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.model.dto.response.UserDetailsResponse;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddAddressRequest extends BaseRequest {

    /**
     * The JSON key is "customer" while the Java field is addAddress.
     */
    @JsonField(name="customer")
    private UserDetailsResponse addAddress;

    public UserDetailsResponse getAddAddress() {
        return addAddress;
    }

    public void setAddAddress(UserDetailsResponse addAddress) {
        this.addAddress = addAddress;
    }
}
