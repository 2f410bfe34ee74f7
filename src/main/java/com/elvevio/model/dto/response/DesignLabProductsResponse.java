/*
 * Response DTO whose own payload is a list of DesignLabItems under the JSON key "items", with the
 * rest of the response inherited from BaseResponse. As a Parcelable it writes a one-byte presence
 * flag followed by the list. The Parcel constructor reads that flag first to decide whether to
 * rebuild the list or leave it null.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * DTO class for Design Lab Products Response
 */

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DesignLabProductsResponse extends BaseResponse implements Parcelable{

    public DesignLabProductsResponse() {
    }

    @JsonField(name = "items")
    private ArrayList<DesignLabItems> designLabItems;


    public ArrayList<DesignLabItems> getDesignLabItems() {
        return designLabItems;
    }

    public void setDesignLabItems(ArrayList<DesignLabItems> designLabItems) {
        this.designLabItems = designLabItems;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag lets a null list be told apart from an empty one. A null list writes 0x00
        // alone, while an empty list writes 0x01 followed by the list.
        if (designLabItems == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(designLabItems);
        }
    }

    protected DesignLabProductsResponse(Parcel in) {
        // Any flag other than 0x01 is read as a null list. This check has to come before readList,
        // because the list bytes exist only after a 0x01 flag.
        if (in.readByte() == 0x01) {
            this.designLabItems = new ArrayList<>();
            // readList needs the DesignLabItems class loader to recreate the elements that
            // writeList stored.
            in.readList(this.designLabItems, DesignLabItems.class.getClassLoader());
        } else {
            designLabItems = null;
        }
    }
    public static final Parcelable.Creator<DesignLabProductsResponse> CREATOR = new Parcelable.Creator<DesignLabProductsResponse>() {
        @Override
        public DesignLabProductsResponse createFromParcel(Parcel source) {
            return new DesignLabProductsResponse(source);
        }

        @Override
        public DesignLabProductsResponse[] newArray(int size) {
            return new DesignLabProductsResponse[size];
        }
    };
}
