/*
 * Holds a single size label. It is read from JSON through its LoganSquare mapper and can be passed
 * between Android components as a Parcelable.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * This detection policy lets LoganSquare reach the private label through its public getter and
 * setter.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SnapSize implements Parcelable{

    private String label;

    public static final Creator<SnapSize> CREATOR = new Creator<SnapSize>() {
        @Override
        public SnapSize createFromParcel(Parcel in) {
            return new SnapSize(in);
        }

        @Override
        public SnapSize[] newArray(int size) {
            return new SnapSize[size];
        }
    };

    public SnapSize() {
    }
    public SnapSize(String label) {
        this.label = label;
    }

    /**
     * Reads back the single string that writeToParcel writes. A null label round-trips as null.
     */
    protected SnapSize(Parcel in) {
        label = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
