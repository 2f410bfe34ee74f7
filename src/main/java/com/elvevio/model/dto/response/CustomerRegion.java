/*
 * Holds a region's code, name and numeric id. Its mapper fills it from JSON, and it is passed
 * between Android components as a Parcelable. The Parcel layout is region_code, region, then
 * regionId. That order differs from the JSON key order and must stay identical in writeToParcel
 * and the Parcel constructor.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a Customer Region
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustomerRegion implements Parcelable {

    @JsonField(name = "region_code")
    private String region_code;

    @JsonField(name = "region")
    private String region;

    /**
     * Is 0 until set, and the mapper always writes it.
     */
    @JsonField(name = "regionId")
    private int regionId;

    public CustomerRegion() {
    }

    /**
     * Reads back in the exact order writeToParcel writes. readString returns null wherever a null
     * string was written.
     */
    protected CustomerRegion(Parcel in) {
        this.region_code = in.readString();
        this.region = in.readString();
        this.regionId = in.readInt();
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.region_code);
        dest.writeString(this.region);
        dest.writeInt(this.regionId);
    }

    /**
     * Exposes the shared CREATOR declared below. Android itself finds CREATOR by its field name.
     */
    public static Creator<CustomerRegion> getCREATOR() {
        return CREATOR;
    }

    public static final Parcelable.Creator<CustomerRegion> CREATOR = new Parcelable.Creator<CustomerRegion>() {
        @Override
        public CustomerRegion createFromParcel(Parcel source) {
            return new CustomerRegion(source);
        }

        @Override
        public CustomerRegion[] newArray(int size) {
            return new CustomerRegion[size];
        }
    };


}
