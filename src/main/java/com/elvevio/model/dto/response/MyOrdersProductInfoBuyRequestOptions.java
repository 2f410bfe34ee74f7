/*
 * Carries the buy-request options of an ordered product as seven nullable strings, each keyed for
 * JSON through @JsonField and reached by the options mapper through the accessors. For passing
 * between Android components it is Parcelable. writeToParcel lays the strings out one after
 * another, the Parcel constructor reads them back, and CREATOR builds instances from a parcel
 * through that constructor.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersProductInfoBuyRequestOptions implements Parcelable {
    public static final Creator<MyOrdersProductInfoBuyRequestOptions> CREATOR = new Creator<MyOrdersProductInfoBuyRequestOptions>() {
        @Override
        public MyOrdersProductInfoBuyRequestOptions createFromParcel(Parcel in) {
            return new MyOrdersProductInfoBuyRequestOptions(in);
        }

        @Override
        public MyOrdersProductInfoBuyRequestOptions[] newArray(int size) {
            return new MyOrdersProductInfoBuyRequestOptions[size];
        }
    };
    @JsonField(name = "lining")
    private String lining;
    /**
     * The JSON key "zips-type1" is not a valid Java identifier, so the field and its accessors use
     * an underscore instead.
     */
    @JsonField(name = "zips-type1")
    private String zips_type1;
    @JsonField(name = "size")
    private String size;
    @JsonField(name = "jsonNameVal")
    private String jsonNameVal;
    @JsonField(name = "customImagepath")
    private String customImagepath;
    /**
     * qty is kept as a string, so a numeric JSON value such as 2 arrives through the mapper as the
     * text "2".
     */
    @JsonField(name = "qty")
    private String qty;
    @JsonField(name = "customMeasure")
    private String customMeasure;

    public MyOrdersProductInfoBuyRequestOptions() {
    }

    protected MyOrdersProductInfoBuyRequestOptions(Parcel in) {
        // Reads the strings in exactly the order writeToParcel wrote them. A Parcel carries no
        // field names, so reordering one side without the other would shift every value into the
        // wrong field.
        lining = in.readString();
        zips_type1 = in.readString();
        size = in.readString();
        jsonNameVal = in.readString();
        customImagepath = in.readString();
        qty = in.readString();
        customMeasure = in.readString();
    }

    public String getLining() {
        return lining;
    }

    public void setLining(String lining) {
        this.lining = lining;
    }

    public String getZips_type1() {
        return zips_type1;
    }

    public void setZips_type1(String zips_type1) {
        this.zips_type1 = zips_type1;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getJsonNameVal() {
        return jsonNameVal;
    }

    public void setJsonNameVal(String jsonNameVal) {
        this.jsonNameVal = jsonNameVal;
    }

    public String getCustomImagepath() {
        return customImagepath;
    }

    public void setCustomImagepath(String customImagepath) {
        this.customImagepath = customImagepath;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getCustomMeasure() {
        return customMeasure;
    }

    public void setCustomMeasure(String customMeasure) {
        this.customMeasure = customMeasure;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString keep nulls, so an unset option comes back null rather than
        // empty.
        dest.writeString(lining);
        dest.writeString(zips_type1);
        dest.writeString(size);
        dest.writeString(jsonNameVal);
        dest.writeString(customImagepath);
        dest.writeString(qty);
        dest.writeString(customMeasure);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
