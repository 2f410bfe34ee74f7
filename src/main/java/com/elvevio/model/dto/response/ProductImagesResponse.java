/*
 * Pairs a file string with a disabled flag, mapped to the JSON keys "file" and "disabled" and
 * passed between Android components as a Parcelable.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductImagesResponse implements Parcelable {

    @JsonField(name = "file")
    private String file;

    /**
     * Primitive, so it stays false when the JSON omits the key.
     */
    @JsonField(name = "disabled")
    private boolean disabled;


    public ProductImagesResponse() {
    }

    public ProductImagesResponse(String file, boolean disabled) {
        this.file = file;
        this.disabled = disabled;
    }


    /**
     * The flag travels as one byte after the string: writeToParcel stores 1 for true and 0 for
     * false, and any non-zero byte reads back as true.
     */
    protected ProductImagesResponse(Parcel in) {
        file = in.readString();
        disabled = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file);
        dest.writeByte((byte) (disabled ? 1 : 0));
    }


    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The mapper calls getDisabled by this exact name, so renaming it to isDisabled would break
     * mapping.
     */
    public boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Returns 0 because there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android uses this to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<ProductImagesResponse> CREATOR = new Creator<ProductImagesResponse>() {
        @Override
        public ProductImagesResponse createFromParcel(Parcel in) {
            return new ProductImagesResponse(in);
        }

        @Override
        public ProductImagesResponse[] newArray(int size) {
            return new ProductImagesResponse[size];
        }
    };
}
