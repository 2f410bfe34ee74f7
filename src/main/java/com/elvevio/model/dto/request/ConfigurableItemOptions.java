/*
 * Pairs an option id with the value chosen for it, both kept as strings, so a numeric id from JSON
 * is stored as its text. A new instance has both fields null and is filled in through the setters.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a configurable option of a cart item.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ConfigurableItemOptions {
    @JsonField(name = "option_id")
    private String optionId;
    @JsonField(name = "option_value")
    private String optionValue;

    public ConfigurableItemOptions() {
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
