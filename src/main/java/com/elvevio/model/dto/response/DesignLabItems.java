/*
 * Holds one design-lab product's id, sku, name, two price strings, a special-price flag and its
 * custom attributes. DesignLabItems$$JsonObjectMapper fills it through the setters. Unlike the
 * Parcelable classes here, it can only be moved as JSON.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.view.activity.CustomAttributesLanguage;

import java.util.ArrayList;

/**
 * DTO class for a design-lab product.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DesignLabItems {
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "sku")
    private String sku;
    @JsonField(name = "name")
    private String name;
    /**
     * Prices are Strings with no parsing, so a caller compares them numerically, for example new
     * BigDecimal("20.00").compareTo(new BigDecimal("15.50")) > 0 is true.
     */
    @JsonField(name = "original_price")
    private String originalPrice;
    @JsonField(name = "offer_price")
    private String offerPrice;
    /**
     * false until set, so an item whose JSON lacks the key reads as having no special price.
     */
    @JsonField(name = "has_special_price")
    private boolean hasSpecialPrice;
    /**
     * Null when the JSON value was not an array. The getter returns this list itself, not a copy.
     */
    @JsonField(name = "custom_attributes")
    private ArrayList<CustomAttributesLanguage> customAttributes;

    public DesignLabItems() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public boolean isHasSpecialPrice() {
        return hasSpecialPrice;
    }

    public void setHasSpecialPrice(boolean hasSpecialPrice) {
        this.hasSpecialPrice = hasSpecialPrice;
    }

    public ArrayList<CustomAttributesLanguage> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(ArrayList<CustomAttributesLanguage> customAttributes) {
        this.customAttributes = customAttributes;
    }
}
