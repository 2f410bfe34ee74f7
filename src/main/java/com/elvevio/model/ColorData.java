/*
 * Holds three strings, each null until set; the mapper in this package fills and reads them only
 * through these setters and getters, so renaming one breaks that mapper.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a design-lab colour swatch.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ColorData {
    /**
     * The name in each JsonField is the JSON key, the same text the mapper compares against.
     */
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "image_url")
    private String image_url;
    @JsonField(name = "design_id")
    private String design_id;

    public ColorData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDesign_id() {
        return design_id;
    }

    public void setDesign_id(String design_id) {
        this.design_id = design_id;
    }
}
