/*
 * Holds the id, sku, image_url and description strings of one slide, set and read by
 * HomePageSlider$$JsonObjectMapper through the accessors.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a home page slide.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomePageSlider {
    /**
     * The id is kept as a string, so a numeric id in the JSON arrives as its text, for example 15
     * as "15".
     */
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "sku")
    private String sku;
    /**
     * The field keeps the JSON key's spelling, and getImage_url and setImage_url are the names the
     * mapper calls.
     */
    @JsonField(name = "image_url")
    private String image_url;
    @JsonField(name = "description")
    private String description;

    public HomePageSlider() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
