/*
 * Holds one colour option of a product as eight nullable strings. They are filled from JSON
 * through the annotated keys and passed between Android components as a Parcelable. Parcel values
 * carry no names, so the Parcel constructor and writeToParcel must handle the fields in the same
 * order. CREATOR is what Android uses to rebuild an instance from a parcel.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * NONPRIVATE_FIELDS_AND_ACCESSORS lets the JSON mapper reach these private fields through the
 * public getters and setters below, so each field needs a matching get/set pair named after it.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductColor implements Parcelable {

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

    @JsonField(name = "color_code")
    private String color_code;

    @JsonField(name = "option_title_de")
    private String option_title_de;

    @JsonField(name = "option_title_fr")
    private String option_title_fr;

    /**
     * The JSON mapper calls this no-argument constructor first and then fills the fields through
     * the setters.
     */
    public ProductColor() {
    }

    /**
     * Arguments follow the field declaration order, not the order the JSON mapper uses. Every
     * parameter is a String, so swapping two arguments still compiles and quietly stores values in
     * the wrong fields.
     */
    public ProductColor(String attribute_id, String attribute_code, String value_index, String option_title, String default_title, String color_code, String option_title_de, String option_title_fr) {
        this.attribute_id = attribute_id;
        this.attribute_code = attribute_code;
        this.value_index = value_index;
        this.option_title = option_title;
        this.default_title = default_title;
        this.color_code = color_code;
        this.option_title_de = option_title_de;
        this.option_title_fr = option_title_fr;
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them, and readString gives back
     * null where null was written. Swapping two lines here would exchange values, for example
     * putting color_code into default_title.
     */
    protected ProductColor(Parcel in) {
        attribute_id = in.readString();
        attribute_code = in.readString();
        value_index = in.readString();
        option_title = in.readString();
        default_title = in.readString();
        color_code = in.readString();
        option_title_de = in.readString();
        option_title_fr = in.readString();
    }

    /**
     * flags is not consulted; the fields go out in declaration order, which the Parcel constructor
     * mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attribute_id);
        dest.writeString(attribute_code);
        dest.writeString(value_index);
        dest.writeString(option_title);
        dest.writeString(default_title);
        dest.writeString(color_code);
        dest.writeString(option_title_de);
        dest.writeString(option_title_fr);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this public static field by name when unparcelling; newArray lets it build
     * typed arrays.
     */
    public static final Creator<ProductColor> CREATOR = new Creator<ProductColor>() {
        @Override
        public ProductColor createFromParcel(Parcel in) {
            return new ProductColor(in);
        }

        @Override
        public ProductColor[] newArray(int size) {
            return new ProductColor[size];
        }
    };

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

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getOption_title_de() {
        return option_title_de;
    }

    public void setOption_title_de(String option_title_de) {
        this.option_title_de = option_title_de;
    }

    public String getOption_title_fr() {
        return option_title_fr;
    }

    public void setOption_title_fr(String option_title_fr) {
        this.option_title_fr = option_title_fr;
    }
}
