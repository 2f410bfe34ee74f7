/*
 * Wraps the info_buyRequest object of an order item's product options, both for LoganSquare JSON
 * mapping and for Android Parcel transport. The mapper sets and reads the single field through its
 * accessors. The Parcel constructor reads back the one value that writeToParcel writes.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersItemsProductOptions implements Parcelable {
    /**
     * The JSON key differs from the field name, so the mapper matches on info_buyRequest.
     */
    @JsonField(name = "info_buyRequest")
    private MyOrdersProductInfoBuyRequest myOrdersProductInfoBuyRequest;

    protected MyOrdersItemsProductOptions(Parcel in) {
        // readValue returns what writeValue stored, including null. The cast expects that value to
        // be a MyOrdersProductInfoBuyRequest.
        myOrdersProductInfoBuyRequest = (MyOrdersProductInfoBuyRequest) in.readValue(MyOrdersProductInfoBuyRequest.class.getClassLoader());
    }

    /**
     * Parcel uses this static factory to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<MyOrdersItemsProductOptions> CREATOR = new Creator<MyOrdersItemsProductOptions>() {
        @Override
        public MyOrdersItemsProductOptions createFromParcel(Parcel in) {
            return new MyOrdersItemsProductOptions(in);
        }

        @Override
        public MyOrdersItemsProductOptions[] newArray(int size) {
            return new MyOrdersItemsProductOptions[size];
        }
    };

    public MyOrdersItemsProductOptions() {

    }

    public MyOrdersProductInfoBuyRequest getMyOrdersProductInfoBuyRequest() {
        return myOrdersProductInfoBuyRequest;
    }

    public void setMyOrdersProductInfoBuyRequest(MyOrdersProductInfoBuyRequest myOrdersProductInfoBuyRequest) {
        this.myOrdersProductInfoBuyRequest = myOrdersProductInfoBuyRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(myOrdersProductInfoBuyRequest);
    }
}
