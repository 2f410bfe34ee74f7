/*
 * Carries an infography's id, image URL and status as strings, read from and written to JSON by
 * its LoganSquare mapper under the keys "id", "image_url" and "status". It is also Parcelable so
 * it can travel between Android components: writeToParcel writes the three strings and the Parcel
 * constructor reads them back, and the two must keep the same order, id then image URL then
 * status, or the values land in the wrong fields.
 */
package com.elvevio.model.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * With this policy the private annotated fields are reached through their getters and setters,
 * which the mapper calls.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Infography implements Parcelable {

    /**
     * The JSON key is "id" while the Java field is infographyId.
     */
    @JsonField(name = "id")
    private String infographyId;

    @JsonField(name = "image_url")
    private String imageUrl;

    @JsonField(name = "status")
    private String status;

    /**
     * Needed by the mapper, which creates an empty instance and then fills it through setters.
     */
    public Infography() {
    }

    public Infography(String infographyId, String imageUrl, String status) {
        this.infographyId = infographyId;
        this.imageUrl = imageUrl;
        this.status = status;
    }

    /**
     * Read order must match writeToParcel: id, image URL, status.
     */
    protected Infography(Parcel in) {
        infographyId = in.readString();
        imageUrl = in.readString();
        status = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays of them from a Parcel.
     */
    public static final Creator<Infography> CREATOR = new Creator<Infography>() {
        @Override
        public Infography createFromParcel(Parcel in) {
            return new Infography(in);
        }

        @Override
        public Infography[] newArray(int size) {
            return new Infography[size];
        }
    };

    public String getInfographyId() {
        return infographyId;
    }

    public void setInfographyId(String infographyId) {
        this.infographyId = infographyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Infography{" +
                "infographyId='" + infographyId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(infographyId);
        dest.writeString(imageUrl);
        dest.writeString(status);
    }
}
