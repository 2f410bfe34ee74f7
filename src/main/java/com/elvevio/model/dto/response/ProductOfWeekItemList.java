/*
 * Holds one product record: text fields, prices kept as strings, a status number, a special-price
 * flag, a nested ConfigurableProducts and a list of Infography entries. The companion mapper
 * creates it with the no-argument constructor, fills it through the setters and reads it back
 * through the getters. Android moves it between components as a Parcelable. A Parcel is read by
 * position, so the Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.model.dto.common.Infography;

import java.util.ArrayList;

/**
 * DTO class for a product of the week.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOfWeekItemList implements Parcelable {
    @JsonField(name = "sku")
    private String sku;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "short_description")
    private String short_description;
    @JsonField(name = "description")
    private String description;
    @JsonField(name = "size_chart")
    private String size_chart;
    @JsonField(name = "thumbnail")
    private String thumbnail;
    @JsonField(name = "gender")
    private String gender;
    /**
     * The JSON key min_price differs from the field name. The mapper matches the key text and then
     * calls setMinPrice, so the annotation name and the key in the mapper must agree.
     */
    @JsonField(name = "min_price")
    private String minPrice;
    @JsonField(name = "max_price")
    private String maxPrice;
    /**
     * This is a primitive, so a missing key leaves it at 0 rather than null, and serialization
     * always writes it.
     */
    @JsonField(name = "new_status")
    private int newStatus;
    @JsonField(name = "has_special_price")
    private boolean hasSpecialPrice;
    @JsonField(name = "configurable_products")
    private ConfigurableProducts configurableProducts;
    /**
     * The setter takes an ArrayList, which matches both the ArrayList the mapper builds and the
     * one createTypedArrayList returns.
     */
    @JsonField(name = "infography")
    private ArrayList<Infography> infography;

    public ProductOfWeekItemList() {
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSize_chart() {
        return size_chart;
    }

    public void setSize_chart(String size_chart) {
        this.size_chart = size_chart;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public boolean isHasSpecialPrice() {
        return hasSpecialPrice;
    }

    public void setHasSpecialPrice(boolean hasSpecialPrice) {
        this.hasSpecialPrice = hasSpecialPrice;
    }

    public ConfigurableProducts getConfigurableProducts() {
        return configurableProducts;
    }

    public void setConfigurableProducts(ConfigurableProducts configurableProducts) {
        this.configurableProducts = configurableProducts;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object and in
     * later serialization or parceling.
     */
    public ArrayList<Infography> getInfography() {
        return infography;
    }

    public void setInfography(ArrayList<Infography> infography) {
        this.infography = infography;
    }

    protected ProductOfWeekItemList(Parcel in) {
        sku = in.readString();
        name = in.readString();
        short_description = in.readString();
        description = in.readString();
        size_chart = in.readString();
        thumbnail = in.readString();
        gender = in.readString();
        minPrice = in.readString();
        maxPrice = in.readString();
        newStatus = in.readInt();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        hasSpecialPrice = in.readByte() != 0;
        // The class loader lets the Parcel find the class named in the data. A null written by
        // writeParcelable reads back as null.
        configurableProducts = in.readParcelable(ConfigurableProducts.class.getClassLoader());
        // This pairs with writeTypedList: a null list reads back as null, and each element is
        // rebuilt through Infography.CREATOR.
        infography = in.createTypedArrayList(Infography.CREATOR);
    }

    public static final Creator<ProductOfWeekItemList> CREATOR = new Creator<ProductOfWeekItemList>() {
        @Override
        public ProductOfWeekItemList createFromParcel(Parcel in) {
            return new ProductOfWeekItemList(in);
        }

        @Override
        public ProductOfWeekItemList[] newArray(int size) {
            return new ProductOfWeekItemList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the written data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(name);
        dest.writeString(short_description);
        dest.writeString(description);
        dest.writeString(size_chart);
        dest.writeString(thumbnail);
        dest.writeString(gender);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeInt(newStatus);
        dest.writeByte((byte) (hasSpecialPrice ? 1 : 0));
        // The same flags are passed on, so the nested object is written under the same conditions
        // as this one.
        dest.writeParcelable(configurableProducts, flags);
        dest.writeTypedList(infography);
    }
}
