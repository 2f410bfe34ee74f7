/*
 * Holds the customer and guest cart ids sent as customer_cart_id and guest_cart_id; both start
 * null and may stay null, in which case the mapper omits them from the written JSON.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class GuestCartSyncWithUserRequest {


    @JsonField(name = "customer_cart_id")
    private String customerCartId;

    @JsonField(name = "guest_cart_id")
    private String guestCartId;

    public String getCustomerCartId() {
        return customerCartId;
    }

    public void setCustomerCartId(String customerCartId) {
        this.customerCartId = customerCartId;
    }

    public String getGuestCartId() {
        return guestCartId;
    }

    public void setGuestCartId(String guestCartId) {
        this.guestCartId = guestCartId;
    }
}
