/*
 * Carries the name, profession, description and image_url strings of a testimonial for
 * HomePageTestimonials$$JsonObjectMapper, which fills them through the setters and reads them
 * through the getters.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a home page testimonial.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomePageTestimonials {
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "profession")
    private String profession;
    @JsonField(name = "description")
    private String description;
    @JsonField(name = "image_url")
    private String image_url;

    /**
     * Used by the mapper's parse to create an empty instance; each property stays null unless its
     * key appears in the input, and serialize then leaves that key out.
     */
    public HomePageTestimonials() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
