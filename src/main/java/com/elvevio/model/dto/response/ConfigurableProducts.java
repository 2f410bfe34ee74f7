/*
 * Holds the availability flags, option data and product list of a configurable product response.
 * Its JSON mapper fills it through the setters, and it travels between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * options, product list, then the four flags as single bytes. A change to one side must therefore
 * be made to the other.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * DTO class for An Configurable Products Response
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ConfigurableProducts implements Parcelable {

    /**
     * These private annotated fields are read and written through their public getters and
     * setters, as the mapper does, so each needs a matching accessor pair.
     */
    @JsonField(name = "options")
    private ProductOptions productOptions;

    /**
     * Null when the JSON value under "products" was not an array. May also contain null entries
     * for array elements that were not objects.
     */
    @JsonField(name = "products")
    private ArrayList<Products> products;

    @JsonField(name = "is_size_available")
    private boolean sizeAvailable = false;

    @JsonField(name = "is_color_available")
    private boolean colorAvailable = false;

    @JsonField(name = "is_belt_size_available")
    private boolean beltSizeAvailable = false;

    @JsonField(name = "is_belt_width_available")
    private boolean beltWidthAvailable = false;

    public ProductOptions getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(ProductOptions productOptions) {
        this.productOptions = productOptions;
    }

    public ArrayList<Products> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Products> products) {
        this.products = products;
    }

    public boolean isSizeAvailable() {
        return sizeAvailable;
    }

    public void setSizeAvailable(boolean sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
    }

    public boolean isColorAvailable() {
        return colorAvailable;
    }

    public void setColorAvailable(boolean colorAvailable) {
        this.colorAvailable = colorAvailable;
    }

    public boolean isBeltSizeAvailable() {
        return beltSizeAvailable;
    }

    public void setBeltSizeAvailable(boolean beltSizeAvailable) {
        this.beltSizeAvailable = beltSizeAvailable;
    }

    public boolean isBeltWidthAvailable() {
        return beltWidthAvailable;
    }

    public void setBeltWidthAvailable(boolean beltWidthAvailable) {
        this.beltWidthAvailable = beltWidthAvailable;
    }

    public ConfigurableProducts() {
    }

    /**
     * Every field is assigned directly, and the list reference is kept as given, so later changes
     * to the caller's list show through this object.
     */
    public ConfigurableProducts(ProductOptions productOptions, ArrayList<Products> products, boolean sizeAvailable, boolean colorAvailable, boolean beltSizeAvailable, boolean beltWidthAvailable) {
        this.productOptions = productOptions;
        this.products = products;
        this.sizeAvailable = sizeAvailable;
        this.colorAvailable = colorAvailable;
        this.beltSizeAvailable = beltSizeAvailable;
        this.beltWidthAvailable = beltWidthAvailable;
    }

    protected ConfigurableProducts(Parcel in) {
        // readParcelable gives null where null was written, and createTypedArrayList gives null
        // for a list written as null, so a null options object and a null product list survive the
        // round trip.
        this.productOptions = in.readParcelable(ProductOptions.class.getClassLoader());
        this.products = in.createTypedArrayList(Products.CREATOR);
        // Each flag takes one byte: writeToParcel stores 1 or 0, and any nonzero byte reads back
        // as true.
        this.sizeAvailable = in.readByte() != 0;
        this.colorAvailable = in.readByte() != 0;
        this.beltSizeAvailable = in.readByte() != 0;
        this.beltWidthAvailable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // None of the written fields carries a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.productOptions, flags);
        dest.writeTypedList(this.products);
        dest.writeByte((byte) (this.sizeAvailable ? 1 : 0));
        dest.writeByte((byte) (this.colorAvailable ? 1 : 0));
        dest.writeByte((byte) (this.beltSizeAvailable ? 1 : 0));
        dest.writeByte((byte) (this.beltWidthAvailable ? 1 : 0));
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ConfigurableProducts> CREATOR = new Parcelable.Creator<ConfigurableProducts>() {
        @Override
        public ConfigurableProducts createFromParcel(Parcel source) {
            return new ConfigurableProducts(source);
        }

        @Override
        public ConfigurableProducts[] newArray(int size) {
            return new ConfigurableProducts[size];
        }
    };
}
