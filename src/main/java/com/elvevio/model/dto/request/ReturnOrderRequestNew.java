/*
 * Wraps a single return item under the "order_item_details" key, which is the only field of this
 * request body.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ReturnOrderRequestNew {

    /**
     * Null when the key is absent or its value is not an object; nothing is written for it then.
     */
    @JsonField(name = "order_item_details")
    private ReturnOrderRequestItemNew orderItemDetails;

    public ReturnOrderRequestItemNew getOrderItemDetails() {
        return orderItemDetails;
    }

    public void setOrderItemDetails(ReturnOrderRequestItemNew orderItemDetails) {
        this.orderItemDetails = orderItemDetails;
    }
}
