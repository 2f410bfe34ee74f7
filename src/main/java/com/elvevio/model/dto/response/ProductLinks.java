/*
 * Declares a JSON-mappable class with no fields, so no instance carries any data.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductLinks {

    public ProductLinks() {
    }
}
