/*
 * Holds one category's id, name and image string, filled from JSON through its setters and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the three strings in the same order, because a Parcel is read back purely by position.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a ready to order category.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CategoryData implements Parcelable {
    @JsonField(name = "category_id")
    private String categoryId;
    @JsonField(name = "category_name")
    private String categoryName;
    @JsonField(name = "category_image")
    private String categoryImage;

    public CategoryData() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    /**
     * Reads in the order writeToParcel wrote them: id, name, image. readString gives back null
     * where null was written.
     */
    protected CategoryData(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        categoryImage = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel, so
     * it must keep this name and stay public.
     */
    public static final Creator<CategoryData> CREATOR = new Creator<CategoryData>() {
        @Override
        public CategoryData createFromParcel(Parcel in) {
            return new CategoryData(in);
        }

        @Override
        public CategoryData[] newArray(int size) {
            return new CategoryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryImage);
    }
}
