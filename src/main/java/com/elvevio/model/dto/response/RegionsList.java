/*
 * Holds a region's numeric id, code and name. The JSON mapper fills it through the setters, and it
 * is passed between Android components as a Parcelable, whose read and write orders must match.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a region of a country.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class RegionsList implements Parcelable {
    /**
     * Primitive, so an absent id reads as 0 rather than null.
     */
    @JsonField(name = "id")
    private int id;
    @JsonField(name = "code")
    private String code;
    @JsonField(name = "name")
    private String name;

    /**
     * Empty constructor the JSON mapper uses before it calls the setters.
     */
    public RegionsList() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads an int, then two strings, in the order writeToParcel writes them.
     */
    protected RegionsList(Parcel in) {
        id = in.readInt();
        code = in.readString();
        name = in.readString();
    }

    /**
     * Android rebuilds instances, and arrays of them, from a Parcel through this.
     */
    public static final Creator<RegionsList> CREATOR = new Creator<RegionsList>() {
        @Override
        public RegionsList createFromParcel(Parcel in) {
            return new RegionsList(in);
        }

        @Override
        public RegionsList[] newArray(int size) {
            return new RegionsList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(name);
    }
}
