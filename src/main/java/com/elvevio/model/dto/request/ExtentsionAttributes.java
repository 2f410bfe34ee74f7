/*
 * Holds the two optional option lists, under the JSON keys named in @JsonField; each stays null
 * until its setter runs, and the mapper omits a null list when writing.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ExtentsionAttributes {

    @JsonField(name = "configurable_item_options")
    private ArrayList<ConfigurableItemOptions> configurableItemOptions;

    @JsonField(name = "customOptions")
    private ArrayList<CustomOptions> customOptions;

    public ArrayList<ConfigurableItemOptions> getConfigurableItemOptions() {
        return configurableItemOptions;
    }

    /**
     * Stores the given list reference itself, so later changes made by the caller show through;
     * null is accepted.
     */
    public void setConfigurableItemOptions(ArrayList<ConfigurableItemOptions> configurableItemOptions) {
        this.configurableItemOptions = configurableItemOptions;
    }

    public ArrayList<CustomOptions> getCustomOptions() {
        return customOptions;
    }

    public void setCustomOptions(ArrayList<CustomOptions> customOptions) {
        this.customOptions = customOptions;
    }
}
