package com.elvevio.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a design of one design-lab variation.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DesignVariationsData {
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "image_url")
    private String image_url;
    @JsonField(name = "design_id")
    private String design_id;
    @JsonField(name = "image_url_front_view")
    private String image_url_front_view;
    @JsonField(name = "image_url_back_view")
    private String image_url_back_view;
    @JsonField(name = "variation_name")
    private String variation_name;
    @JsonField(name = "variation_id")
    private String variation_id;

    public DesignVariationsData() {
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

    public String getImage_url_front_view() {
        return image_url_front_view;
    }

    public void setImage_url_front_view(String image_url_front_view) {
        this.image_url_front_view = image_url_front_view;
    }

    public String getImage_url_back_view() {
        return image_url_back_view;
    }

    public void setImage_url_back_view(String image_url_back_view) {
        this.image_url_back_view = image_url_back_view;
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
