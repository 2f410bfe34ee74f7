/*
 * Request body for adding a product with options, carrying a single nested extension-attributes
 * object under the key "extension_attributes".
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOptionsAddToCartRequest {

    /**
     * The snake_case key differs from the Java field name, and the mapper only ever reads and
     * writes this field through its getter and setter.
     */
    @JsonField(name = "extension_attributes")
    private ExtentsionAttributes extentsionAttributes;

    public ExtentsionAttributes getExtentsionAttributes() {
        return extentsionAttributes;
    }

    public void setExtentsionAttributes(ExtentsionAttributes extentsionAttributes) {
        this.extentsionAttributes = extentsionAttributes;
    }
}
