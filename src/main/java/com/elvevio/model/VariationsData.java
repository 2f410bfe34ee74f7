/*
 * Describes one selectable variation: its name, id, image path and an itemState flag. These are
 * mapped to and from JSON by its LoganSquare mapper.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class VariationsData {

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "variation_id")
    private String variationId;

    private boolean itemState;

    @JsonField(name = "image_path")
    private String imagePath;

    public VariationsData(){

    }
    /**
     * Sets only the name. The id and image path stay null, and itemState stays false.
     */
    public VariationsData(String name) {
        this.name = name;
    }

    public boolean getItemState() {
        return itemState;
    }

    public void setItemState(boolean itemState) {
        this.itemState = itemState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVariationId() {
        return variationId;
    }

    public void setVariationId(String variationId) {
        this.variationId = variationId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
