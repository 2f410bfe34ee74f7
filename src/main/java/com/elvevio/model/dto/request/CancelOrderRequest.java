/*
 * Request body that adds, on top of BaseRequest's fields, a CancelOrderRequestItem under the JSON
 * key "order_details". The LoganSquare mapper reads and writes it through this accessor pair.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CancelOrderRequest extends BaseRequest {

    /**
     * The JSON key is "order_details" while the Java field is cancelOrderRequestItem.
     */
    @JsonField(name="order_details")
    private CancelOrderRequestItem cancelOrderRequestItem;

    public CancelOrderRequestItem getCancelOrderRequestItem() {
        return cancelOrderRequestItem;
    }

    public void setCancelOrderRequestItem(CancelOrderRequestItem cancelOrderRequestItem) {
        this.cancelOrderRequestItem = cancelOrderRequestItem;
    }
}
