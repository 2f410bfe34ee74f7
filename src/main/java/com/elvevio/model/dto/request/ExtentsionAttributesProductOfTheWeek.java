/*
 * Holds the two optional option lists under the same JSON keys as ExtentsionAttributes, but with
 * ConfigurableItemOptionsProductOfTheWeek as the element type for configurable_item_options; both
 * lists start null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ExtentsionAttributesProductOfTheWeek {

    @JsonField(name = "configurable_item_options")
    private ArrayList<ConfigurableItemOptionsProductOfTheWeek> configurableItemOptions;

    @JsonField(name = "customOptions")
    private ArrayList<CustomOptions> customOptions;

    public ArrayList<ConfigurableItemOptionsProductOfTheWeek> getConfigurableItemOptions() {
        return configurableItemOptions;
    }

    /**
     * Keeps the passed list reference as is, so caller changes to it remain visible; null is
     * allowed and omits the key when written.
     */
    public void setConfigurableItemOptions(ArrayList<ConfigurableItemOptionsProductOfTheWeek> configurableItemOptions) {
        this.configurableItemOptions = configurableItemOptions;
    }

    public ArrayList<CustomOptions> getCustomOptions() {
        return customOptions;
    }

    public void setCustomOptions(ArrayList<CustomOptions> customOptions) {
        this.customOptions = customOptions;
    }
}
