/*
 * Carries the product id and store id of a design-lab variations request as strings, so a numeric
 * id is kept as its text. The field and accessor names with underscores match the JSON keys
 * product_id and store_id directly.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a design-lab variations request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DesignLabRequest {
    @JsonField(name = "product_id")
    private String product_id;
    @JsonField(name = "store_id")
    private String store_id;

    public DesignLabRequest() {
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
