/*
 * Carries one measurement entry between Android components as a Parcelable: key and label are
 * fixed at construction, the value is filled later through setValue, and all three strings travel
 * through a Parcel.
 */
package com.elvevio.model.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One custom measurement field: its key, label and the value entered.
 */
public class CustomMeasurement implements Parcelable {
    private String key;
    private String label;
    private String value;

    public CustomMeasurement(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; changing one order without the
     * other swaps the fields.
     */
    protected CustomMeasurement(Parcel in) {
        key = in.readString();
        label = in.readString();
        value = in.readString();
    }

    /**
     * Android rebuilds parcelled instances, and arrays of them, through this static field.
     */
    public static final Creator<CustomMeasurement> CREATOR = new Creator<CustomMeasurement>() {
        @Override
        public CustomMeasurement createFromParcel(Parcel in) {
            return new CustomMeasurement(in);
        }

        @Override
        public CustomMeasurement[] newArray(int size) {
            return new CustomMeasurement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(value);
    }
}
