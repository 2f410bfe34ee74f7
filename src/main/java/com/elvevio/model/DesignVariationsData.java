package com.elvevio.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a design of one design-lab variation: a leather's layers plus the variation it
 * belongs to.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DesignVariationsData extends LeatherData {
    @JsonField(name = "variation_name")
    private String variation_name;
    @JsonField(name = "variation_id")
    private String variation_id;

    public DesignVariationsData() {
    }

    public String getVariation_name() {
        return variation_name;
    }

    public void setVariation_name(String variation_name) {
        this.variation_name = variation_name;
    }

    public String getVariation_id() {
        return variation_id;
    }

    public void setVariation_id(String variation_id) {
        this.variation_id = variation_id;
    }
}
