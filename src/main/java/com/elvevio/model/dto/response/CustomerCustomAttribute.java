/*
 * Carries one custom attribute as a code string and an int value. Its mapper fills it from JSON,
 * and it is passed between Android components as a Parcelable. The Parcel constructor reads the
 * string and then the int, which matches the write order in writeToParcel.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a Customer Custom Attribute
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustomerCustomAttribute implements Parcelable {

    @JsonField(name = "attribute_code")
    private String attribute_code;

    @JsonField(name = "value")
    private int value;

    public CustomerCustomAttribute() {

    }

    /**
     * Must read in the same order that writeToParcel writes. Swapping the two reads would
     * misinterpret the bytes in the stream.
     */
    protected CustomerCustomAttribute(Parcel in) {
        this.attribute_code = in.readString();
        this.value = in.readInt();
    }

    public String getAttribute_code() {
        return attribute_code;
    }

    public void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attribute_code);
        dest.writeInt(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns the same shared CREATOR instance declared below, for callers that reach it through a
     * getter.
     */
    public static Creator<CustomerCustomAttribute> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this public static field by name when it rebuilds an attribute from a Parcel.
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<CustomerCustomAttribute> CREATOR = new Parcelable.Creator<CustomerCustomAttribute>() {
        @Override
        public CustomerCustomAttribute createFromParcel(Parcel source) {
            return new CustomerCustomAttribute(source);
        }

        @Override
        public CustomerCustomAttribute[] newArray(int size) {
            return new CustomerCustomAttribute[size];
        }
    };

}
