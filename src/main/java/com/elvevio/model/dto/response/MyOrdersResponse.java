/*
 * Holds the open and closed order lists of a my-orders reply, each a list of MyOrderItemsListPojo,
 * on top of the fields inherited from BaseResponse. JSON goes through the LoganSquare mapper via
 * the accessors. For Android parceling, writeToParcel stores each list behind a presence byte, and
 * the Parcel constructor reads them back in the same order.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersResponse extends BaseResponse implements Parcelable {
    public static final Creator<MyOrdersResponse> CREATOR = new Creator<MyOrdersResponse>() {
        @Override
        public MyOrdersResponse createFromParcel(Parcel in) {
            return new MyOrdersResponse(in);
        }

        @Override
        public MyOrdersResponse[] newArray(int size) {
            return new MyOrdersResponse[size];
        }
    };
    /**
     * null means the key was absent or its value was not an array, while an empty list means the
     * reply held an empty array.
     */
    @JsonField(name = "open_orders")
    private ArrayList<MyOrderItemsListPojo> myOpenOrdersItems;
    @JsonField(name = "closed_orders")
    private ArrayList<MyOrderItemsListPojo> myClosedOrdersItems;

    public MyOrdersResponse() {
    }

    protected MyOrdersResponse(Parcel in) {
        // A leading byte of 1 means a list follows, and 0 means null. This keeps a null list apart
        // from an empty one after the round trip.
        if (in.readByte() == 1) {
            myOpenOrdersItems = new ArrayList<MyOrderItemsListPojo>();
            in.readList(myOpenOrdersItems, MyOrdersItems.class.getClassLoader());
        } else {
            myOpenOrdersItems = null;
        }

        if (in.readByte() == 1) {
            myClosedOrdersItems = new ArrayList<MyOrderItemsListPojo>();
            in.readList(myClosedOrdersItems, MyOrdersItems.class.getClassLoader());
        } else {
            myClosedOrdersItems = null;
        }
    }

    public ArrayList<MyOrderItemsListPojo> getMyOpenOrdersItems() {
        return myOpenOrdersItems;
    }

    public void setMyOpenOrdersItems(ArrayList<MyOrderItemsListPojo> myOpenOrdersItems) {
        this.myOpenOrdersItems = myOpenOrdersItems;
    }

    public ArrayList<MyOrderItemsListPojo> getMyClosedOrdersItems() {
        return myClosedOrdersItems;
    }

    public void setMyClosedOrdersItems(ArrayList<MyOrderItemsListPojo> myClosedOrdersItems) {
        this.myClosedOrdersItems = myClosedOrdersItems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The open list is written before the closed one, matching the read order in the Parcel
        // constructor.
        if (myOpenOrdersItems == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(myOpenOrdersItems);
        }
        if (myClosedOrdersItems == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(myClosedOrdersItems);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
