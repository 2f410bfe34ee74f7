/*
 * Holds an option id and its chosen value as two strings for a product-of-the-week cart item. It
 * can be built empty and filled in through the setters, or filled at once through the two-argument
 * constructor.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a configurable option of a product of the week cart item.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ConfigurableItemOptionsProductOfTheWeek {
    @JsonField(name = "option_id")
    private String optionId;
    @JsonField(name = "option_value")
    private String optionValue;

    public ConfigurableItemOptionsProductOfTheWeek() {
    }

    /**
     * Stores both arguments as given, nulls included; a null one is then left out when the option
     * is written as JSON.
     */
    public ConfigurableItemOptionsProductOfTheWeek(String optionId, String optionValue) {
        this.optionId = optionId;
        this.optionValue = optionValue;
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
