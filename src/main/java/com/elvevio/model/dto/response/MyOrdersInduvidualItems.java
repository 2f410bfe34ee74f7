package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for an item of an order.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersInduvidualItems {
    public MyOrdersInduvidualItems() {
    }
}
