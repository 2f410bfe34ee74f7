/*
 * Add-to-cart request body whose nested "extension_attributes" object uses the
 * ExtentsionAttributesProductOfTheWeek type instead of ExtentsionAttributes.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOptionsAddToCartRequestProductOfTheWeek {

    /**
     * The JSON key uses snake_case, unlike the Java field name. Its mapper goes through the getter
     * and setter, and the field stays null until it is set.
     */
    @JsonField(name = "extension_attributes")
    private ExtentsionAttributesProductOfTheWeek extentsionAttributes;

    public ExtentsionAttributesProductOfTheWeek getExtentsionAttributes() {
        return extentsionAttributes;
    }

    public void setExtentsionAttributes(ExtentsionAttributesProductOfTheWeek extentsionAttributes) {
        this.extentsionAttributes = extentsionAttributes;
    }
}
