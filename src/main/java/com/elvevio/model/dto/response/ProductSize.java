/*
 * Holds one selectable product option as five strings and moves it between JSON, through its
 * mapper and accessors, and Android Parcels, through CREATOR and writeToParcel. ProductOptions
 * keeps lists of these for sizes, belt sizes and belt widths and parcels them as typed lists with
 * this CREATOR. Each string may be null, and neither path fills in a default.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductSize implements Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them: attribute_id,
     * attribute_code, value_index, option_title, default_title. A mismatch would move values into
     * the wrong fields without any error, since every field is a string.
     */
    protected ProductSize(Parcel in) {
        attribute_id = in.readString();
        attribute_code = in.readString();
        value_index = in.readString();
        option_title = in.readString();
        default_title = in.readString();
    }

    /**
     * ProductOptions passes this to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<ProductSize> CREATOR = new Creator<ProductSize>() {
        @Override
        public ProductSize createFromParcel(Parcel in) {
            return new ProductSize(in);
        }

        @Override
        public ProductSize[] newArray(int size) {
            return new ProductSize[size];
        }
    };

    @JsonField(name = "attribute_id")
    private String attribute_id;
    @JsonField(name = "attribute_code")
    private String attribute_code;
    @JsonField(name = "value_index")
    private String value_index;
    @JsonField(name = "option_title")
    private String option_title;
    @JsonField(name = "default_title")
    private String default_title;

    /**
     * Leaves every property null; the JSON mapper creates instances through this constructor and
     * then fills them by setter.
     */
    public ProductSize() {
    }

    /**
     * The argument order differs from the JSON key order but matches the parcel order.
     */
    public ProductSize(String attribute_id, String attribute_code, String value_index, String option_title, String default_title) {
        this.attribute_id = attribute_id;
        this.attribute_code = attribute_code;
        this.value_index = value_index;
        this.option_title = option_title;
        this.default_title = default_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attribute_id);
        dest.writeString(attribute_code);
        dest.writeString(value_index);
        dest.writeString(option_title);
        dest.writeString(default_title);
    }

    public String getAttribute_id() {
        return attribute_id;
    }

    public void setAttribute_id(String attribute_id) {
        this.attribute_id = attribute_id;
    }

    public String getAttribute_code() {
        return attribute_code;
    }

    public void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public String getValue_index() {
        return value_index;
    }

    public void setValue_index(String value_index) {
        this.value_index = value_index;
    }

    public String getOption_title() {
        return option_title;
    }

    public void setOption_title(String option_title) {
        this.option_title = option_title;
    }

    public String getDefault_title() {
        return default_title;
    }

    public void setDefault_title(String default_title) {
        this.default_title = default_title;
    }
}
