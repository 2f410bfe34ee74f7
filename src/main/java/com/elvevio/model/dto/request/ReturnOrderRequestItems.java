/*
 * Holds an order item id and a quantity as strings, the form in which
 * ReturnOrderRequestItems$$JsonObjectMapper reads and writes them.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for an item of a refund request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ReturnOrderRequestItems {
    @JsonField(name = "order_item_id")
    private String orderItemId;
    /**
     * The quantity is a string, so no numeric range or sign is checked here.
     */
    @JsonField(name = "qty")
    private String qty;

    public ReturnOrderRequestItems() {
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
