/*
 * Carries the text fields of one entry, a design id, names and several image URLs, filled from
 * JSON by the generated mapper through the setters. It also holds a local isSelected flag that is
 * kept out of JSON. Every instance, whether parsed or built in code, starts with isSelected false
 * and with any string the JSON or constructor did not supply left null.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * This policy lets LoganSquare use the public accessors for the private fields. The generated
 * mapper calls only the setters and getters.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DLVariationsData {

    @JsonField(name = "design_id")
    private String design_id;
    @JsonIgnore
    private boolean isSelected = false;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "image_url")
    private String image_url;
    @JsonField(name = "image_url_back_view")
    private String image_url_back_view;
    @JsonField(name = "image_url_front_view")
    private String image_url_front_view;
    @JsonField(name = "variation_image_url")
    private String variation_image_url;
    @JsonField(name = "variation_name")
    private String variation_name;

    /**
     * The mapper builds instances with this constructor and then calls the setters.
     */
    public DLVariationsData() {
    }

    /**
     * Sets only name and image_url. The other five strings stay null, so serialize leaves them
     * out.
     */
    public DLVariationsData(String name, String image_url) {
        this.name = name;
        this.image_url = image_url;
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

    public String getVariation_image_url() {
        return variation_image_url;
    }

    public void setVariation_image_url(String variation_image_url) {
        this.variation_image_url = variation_image_url;
    }

    public String getVariation_name() {
        return variation_name;
    }

    public void setVariation_name(String variation_name) {
        this.variation_name = variation_name;
    }

    /**
     * Reports the JSON-ignored flag. A freshly parsed instance returns false until setSelected is
     * called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
