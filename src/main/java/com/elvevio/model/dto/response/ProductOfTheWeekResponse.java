/*
 * Holds a product-of-the-week result: a list of item entries, a list of search-criteria entries
 * and a total-count string. It extends BaseResponse, whose JSON keys are handled by that class's
 * own mapper. It is mapped to JSON through the annotated keys and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel agree on a layout in which
 * each list is preceded by a presence byte.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOfTheWeekResponse extends BaseResponse implements Parcelable {

    /**
     * Declared as ArrayList because the setters, getters and mapper all pass ArrayList.
     */
    @JsonField(name = "items")
    private ArrayList<ProductOfWeekItemList> itemsLists;

    @JsonField(name = "search_criteria")
    private ArrayList<ProductOfWeekSearchCriteria> searchLists;

    @JsonField(name = "total_count")
    private String totalCount;


    public ProductOfTheWeekResponse() {
    }


    /**
     * A 0x01 marker byte means a list follows, and any other value restores null, so null stays
     * distinct from an empty list. readList needs the element class's loader to recreate the
     * elements. The read order must match writeToParcel: the items flag and list, the search flag
     * and list, then totalCount.
     */
    protected ProductOfTheWeekResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            itemsLists = new ArrayList<ProductOfWeekItemList>();
            in.readList(itemsLists, ProductOfWeekItemList.class.getClassLoader());
        } else {
            itemsLists = null;
        }
        if (in.readByte() == 0x01) {
            searchLists = new ArrayList<ProductOfWeekSearchCriteria>();
            in.readList(searchLists, ProductOfWeekSearchCriteria.class.getClassLoader());
        } else {
            searchLists = null;
        }
        totalCount = in.readString();
    }

    public ArrayList<ProductOfWeekItemList> getItemsLists() {
        return itemsLists;
    }

    public void setItemsLists(ArrayList<ProductOfWeekItemList> itemsLists) {
        this.itemsLists = itemsLists;
    }

    public ArrayList<ProductOfWeekSearchCriteria> getSearchLists() {
        return searchLists;
    }

    public void setSearchLists(ArrayList<ProductOfWeekSearchCriteria> searchLists) {
        this.searchLists = searchLists;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * writeList writes each element through Parcel.writeValue, so the list elements must be of a
     * type Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemsLists == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(itemsLists);
        }
        if (searchLists == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(searchLists);
        }
        dest.writeString(totalCount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to unparcel instances and build typed arrays.
     */
    public static final Creator<ProductOfTheWeekResponse> CREATOR = new Creator<ProductOfTheWeekResponse>() {
        @Override
        public ProductOfTheWeekResponse createFromParcel(Parcel in) {
            return new ProductOfTheWeekResponse(in);
        }

        @Override
        public ProductOfTheWeekResponse[] newArray(int size) {
            return new ProductOfTheWeekResponse[size];
        }
    };
}
