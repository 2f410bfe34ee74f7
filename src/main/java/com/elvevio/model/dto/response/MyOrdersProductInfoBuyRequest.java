/*
 * Holds the single "options" object of a product's buy request. Its LoganSquare mapper fills it
 * from JSON through the setter, and it passes between Android components as a Parcelable. The
 * parcel form is one value, written by writeToParcel and read back by the Parcel constructor that
 * CREATOR calls.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersProductInfoBuyRequest implements Parcelable {
    public static final Creator<MyOrdersProductInfoBuyRequest> CREATOR = new Creator<MyOrdersProductInfoBuyRequest>() {
        @Override
        public MyOrdersProductInfoBuyRequest createFromParcel(Parcel in) {
            return new MyOrdersProductInfoBuyRequest(in);
        }

        @Override
        public MyOrdersProductInfoBuyRequest[] newArray(int size) {
            return new MyOrdersProductInfoBuyRequest[size];
        }
    };
    /**
     * Stored under the JSON key "options". The detection policy allows accessors, so the private
     * field is reached through its getter and setter.
     */
    @JsonField(name = "options")
    private MyOrdersProductInfoBuyRequestOptions myOrdersProductInfoBuyRequestOptions;

    public MyOrdersProductInfoBuyRequest() {
    }

    protected MyOrdersProductInfoBuyRequest(Parcel in) {
        // readValue expects the type tag that writeValue writes, so a null options field comes
        // back as null. The options class loader is what readValue uses to find the nested
        // Parcelable's class.
        myOrdersProductInfoBuyRequestOptions = (MyOrdersProductInfoBuyRequestOptions) in.readValue(MyOrdersProductInfoBuyRequestOptions.class.getClassLoader());
    }

    public MyOrdersProductInfoBuyRequestOptions getMyOrdersProductInfoBuyRequestOptions() {
        return myOrdersProductInfoBuyRequestOptions;
    }

    public void setMyOrdersProductInfoBuyRequestOptions(MyOrdersProductInfoBuyRequestOptions myOrdersProductInfoBuyRequestOptions) {
        this.myOrdersProductInfoBuyRequestOptions = myOrdersProductInfoBuyRequestOptions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(myOrdersProductInfoBuyRequestOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
