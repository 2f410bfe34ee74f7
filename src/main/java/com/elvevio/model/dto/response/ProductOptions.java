/*
 * Holds a product's four option lists and carries them across Android Parcels and, through its
 * JSON mapper, across JSON. Any list can be null; the parcel code returns it as null, and the JSON
 * mapper leaves it out, so parsing that output leaves it null again. The JSON key for each list
 * differs from its field name: size, color, sizes_belt and belt_width.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOptions implements Parcelable {
    /**
     * Reads the lists in the order writeToParcel writes them: size, color, belt size, belt width.
     * Changing one order without the other hands each list another list's data.
     */
    protected ProductOptions(Parcel in) {
        productSize = in.createTypedArrayList(ProductSize.CREATOR);
        productColor = in.createTypedArrayList(ProductColor.CREATOR);
        productBeltSize = in.createTypedArrayList(ProductSize.CREATOR);
        // Belt widths are stored as ProductSize entries, so they are rebuilt with
        // ProductSize.CREATOR.
        productBeltWidth = in.createTypedArrayList(ProductSize.CREATOR);
    }

    public static final Creator<ProductOptions> CREATOR = new Creator<ProductOptions>() {
        @Override
        public ProductOptions createFromParcel(Parcel in) {
            return new ProductOptions(in);
        }

        @Override
        public ProductOptions[] newArray(int size) {
            return new ProductOptions[size];
        }
    };

    @JsonField(name = "size")
    private ArrayList<ProductSize> productSize;
    @JsonField(name = "color")
    private ArrayList<ProductColor> productColor;
    @JsonField(name = "sizes_belt")
    private ArrayList<ProductSize> productBeltSize;
    @JsonField(name = "belt_width")
    private ArrayList<ProductSize> productBeltWidth;

    /**
     * Leaves every list null; the JSON mapper creates instances through this constructor and then
     * fills them by setter.
     */
    public ProductOptions() {
    }

    public ProductOptions(ArrayList<ProductSize> productSize, ArrayList<ProductColor> productColor, ArrayList<ProductSize> productBeltSize, ArrayList<ProductSize> productBeltWidth) {
        this.productSize = productSize;
        this.productColor = productColor;
        this.productBeltSize = productBeltSize;
        this.productBeltWidth = productBeltWidth;
    }



    /**
     * Returns 0, marking no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(productSize);
        dest.writeTypedList(productColor);
        dest.writeTypedList(productBeltSize);
        dest.writeTypedList(productBeltWidth);
    }

    public ArrayList<ProductSize> getProductSize() {
        return productSize;
    }

    public void setProductSize(ArrayList<ProductSize> productSize) {
        this.productSize = productSize;
    }

    public ArrayList<ProductColor> getProductColor() {
        return productColor;
    }

    public void setProductColor(ArrayList<ProductColor> productColor) {
        this.productColor = productColor;
    }

    public ArrayList<ProductSize> getProductBeltSize() {
        return productBeltSize;
    }

    public void setProductBeltSize(ArrayList<ProductSize> productBeltSize) {
        this.productBeltSize = productBeltSize;
    }

    public ArrayList<ProductSize> getProductBeltWidth() {
        return productBeltWidth;
    }

    public void setProductBeltWidth(ArrayList<ProductSize> productBeltWidth) {
        this.productBeltWidth = productBeltWidth;
    }
}
