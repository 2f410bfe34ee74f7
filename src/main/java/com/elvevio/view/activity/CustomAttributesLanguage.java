/*
 * Holds a pair of strings, an attribute code and its value, read from JSON through its getters and
 * setters. It can also be passed between Android components as a Parcelable, which writes the two
 * strings in a fixed order and reads them back in that same order.
 */
package com.elvevio.view.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The fields are private, so the JSON mapper reaches them only through the public getters and
 * setters.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustomAttributesLanguage implements Parcelable {
    @JsonField(name = "attribute_code")
    private String attributeCode;

    @JsonField(name = "value")
    private String value;

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CustomAttributesLanguage() {
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them. Swapping either side
     * would put the code into value and the value into attributeCode.
     */
    public CustomAttributesLanguage(Parcel in) {
        attributeCode = in.readString();
        value = in.readString();

    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. The Parcelable contract
     * needs it to be public, static and named exactly this.
     */
    public static final Creator<CustomAttributesLanguage> CREATOR = new Creator<CustomAttributesLanguage>() {
        @Override
        public CustomAttributesLanguage createFromParcel(Parcel in) {
            return new CustomAttributesLanguage(in);
        }

        @Override
        public CustomAttributesLanguage[] newArray(int size) {
            return new CustomAttributesLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeCode);
        dest.writeString(value);
    }
}
