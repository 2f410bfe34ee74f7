/*
 * Holds one chosen variation of a design as four strings: variation id, design id, name and value.
 * It is Parcelable, so it can be passed between Android components.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedVariationsModel implements Parcelable{

    private String variationId;
    private String designId;
    private String name;
    private String value;

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<SelectedVariationsModel> CREATOR = new Creator<SelectedVariationsModel>() {
        @Override
        public SelectedVariationsModel createFromParcel(Parcel in) {
            return new SelectedVariationsModel(in);
        }

        @Override
        public SelectedVariationsModel[] newArray(int size) {
            return new SelectedVariationsModel[size];
        }
    };

    public SelectedVariationsModel(){

    }

    /**
     * The arguments run in a different order from the fields: name comes first and variationId
     * last. Swapping two arguments compiles fine but stores the values in the wrong fields.
     */
    public SelectedVariationsModel(String name, String designId, String value, String variationId){
        this.variationId = variationId;
        this.designId = designId;
        this.name = name;
        this.value = value;
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them: variationId, designId,
     * name, value. Changing the order on one side without the other mixes up the fields.
     */
    protected SelectedVariationsModel(Parcel in) {
        variationId = in.readString();
        designId = in.readString();
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variationId);
        dest.writeString(designId);
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getVariationId() {
        return variationId;
    }

    public void setVariationId(String variationId) {
        this.variationId = variationId;
    }

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
