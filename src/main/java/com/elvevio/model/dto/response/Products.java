/*
 * Holds one child product's options, price and quantity as plain strings. The JSON mapper fills it
 * through its setters, and it is passed between Android components as a Parcelable. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a child product of a configurable product.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Products implements Parcelable {
    @JsonField(name = "color")
    private String color;
    @JsonField(name = "size")
    private String size;
    @JsonField(name = "sizes_belt")
    private String beltSize;
    @JsonField(name = "belt_width")
    private String beltWidth;
    /**
     * Text rather than a number, so a JSON price of 12.5 is held as "12.5".
     */
    @JsonField(name = "price")
    private String price;
    @JsonField(name = "quantity")
    private String quantity;

    /**
     * Needed by the JSON mapper, which creates an empty instance and then calls the setters.
     */
    public Products() {
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBeltSize() {
        return beltSize;
    }

    public void setBeltSize(String beltSize) {
        this.beltSize = beltSize;
    }

    public String getBeltWidth() {
        return beltWidth;
    }

    public void setBeltWidth(String beltWidth) {
        this.beltWidth = beltWidth;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them; reordering either side shifts
     * values into the wrong fields, for example price into quantity.
     */
    protected Products(Parcel in) {
        color = in.readString();
        size = in.readString();
        beltSize = in.readString();
        beltWidth = in.readString();
        price = in.readString();
        quantity = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null.
        dest.writeString(color);
        dest.writeString(size);
        dest.writeString(beltSize);
        dest.writeString(beltWidth);
        dest.writeString(price);
        dest.writeString(quantity);
    }
}
