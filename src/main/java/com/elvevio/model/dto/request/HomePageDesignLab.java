/*
 * Carries the image, entity_id and sku strings that HomePageDesignLab$$JsonObjectMapper fills and
 * reads through the accessors below.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a home page design-lab tile.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomePageDesignLab {
    @JsonField(name = "image")
    private String image;
    /**
     * The field keeps the underscore of its JSON key, and the mapper calls getEntity_id and
     * setEntity_id by those names, so renaming the accessors needs the same change in the mapper.
     */
    @JsonField(name = "entity_id")
    private String entity_id;
    @JsonField(name = "sku")
    private String sku;

    public HomePageDesignLab() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
