/*
 * Holds one product media entry as five nullable strings. They are filled from JSON through the
 * annotated keys and accessors and carried between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must visit the fields in the same order.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The accessor policy means the mapper works through the public get/set pairs, since the fields
 * themselves are private.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductImages implements Parcelable {

    @JsonField(name = "value_id")
    private String value_id;


    @JsonField(name = "file")
    private String file;

    @JsonField(name = "media_type")
    private String media_type;


    @JsonField(name = "entity_id")
    private String entity_id;


    @JsonField(name = "position")
    private String position;



    /**
     * The JSON mapper needs this no-argument constructor to create an instance before calling the
     * setters.
     */
    public ProductImages() {
    }


    /**
     * Reads value_id, file, media_type, entity_id and then position, the same sequence
     * writeToParcel writes. A new field must be added at the same position in both methods, or
     * later values shift into the wrong fields.
     */
    protected ProductImages(Parcel in) {
        value_id = in.readString();
        file = in.readString();
        media_type = in.readString();
        entity_id = in.readString();
        position = in.readString();
    }


    public String getValue_id() {
        return value_id;
    }

    public void setValue_id(String value_id) {
        this.value_id = value_id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }



    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value_id);
        dest.writeString(file);
        dest.writeString(media_type);
        dest.writeString(entity_id);
        dest.writeString(position);
    }

    /**
     * Android looks this field up by name to rebuild instances and typed arrays.
     */
    public static final Creator<ProductImages> CREATOR = new Creator<ProductImages>() {
        @Override
        public ProductImages createFromParcel(Parcel in) {
            return new ProductImages(in);
        }

        @Override
        public ProductImages[] newArray(int size) {
            return new ProductImages[size];
        }
    };
}
