/*
 * Holds a color string and a size string, either of which may be null. It is converted to and from
 * JSON by the generated mapper through its accessors, and passed between Android components as a
 * Parcelable.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * NONPRIVATE_FIELDS_AND_ACCESSORS lets LoganSquare reach these private fields through their public
 * getters and setters, which the mapper calls.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustomOptionsSizeAndColor implements Parcelable {

    @JsonField(name = "color")
    private String color;
    @JsonField(name = "size")
    private String size;

    public CustomOptionsSizeAndColor() {

    }

    /**
     * Reads color and then size, the same order writeToParcel writes them. Changing one order
     * without the other would swap the two values.
     */
    protected CustomOptionsSizeAndColor(Parcel in) {
        this.color = in.readString();
        this.size = in.readString();
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel. It must stay public static
     * and be named CREATOR.
     */
    public static final Parcelable.Creator<CustomOptionsSizeAndColor> CREATOR = new Parcelable.Creator<CustomOptionsSizeAndColor>() {
        @Override
        public CustomOptionsSizeAndColor createFromParcel(Parcel in) {
            return new CustomOptionsSizeAndColor(in);
        }

        @Override
        public CustomOptionsSizeAndColor[] newArray(int size) {
            return new CustomOptionsSizeAndColor[size];
        }
    };

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.size);
    }
}
