/*
 * Holds a cart's grand total, subtotal and discount amount as ints, filled from JSON by its
 * LoganSquare mapper and passed between Android components as a Parcelable. The JsonField
 * annotations carry the JSON key names, and the parcel form is built by writeToParcel and read
 * back by the Parcel constructor.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy =
                JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartFinalTotalResponse extends BaseResponse implements Parcelable {

    @JsonField(name = "grand_total")
    private int grandTotal;

    @JsonField(name = "subtotal")
    private int subTotal;

    @JsonField(name = "discount_amount")
    private int discountAmmount;

    /**
     * No-argument constructor used by the JSON mapper, which creates the instance first and then
     * sets each field through its setter.
     */
    public CartFinalTotalResponse() {
        
    }

    public int getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(int grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public int getDiscountAmmount() {
        return discountAmmount;
    }

    public void setDiscountAmmount(int discountAmmount) {
        this.discountAmmount = discountAmmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.grandTotal);
        dest.writeInt(this.subTotal);
        dest.writeInt(this.discountAmmount);
    }

    protected CartFinalTotalResponse(Parcel in) {
        this.grandTotal = in.readInt();
        this.subTotal = in.readInt();
        this.discountAmmount = in.readInt();
    }

    public static final Parcelable.Creator<CartFinalTotalResponse> CREATOR = new Parcelable.Creator<CartFinalTotalResponse>() {
        @Override
        public CartFinalTotalResponse createFromParcel(Parcel source) {
            return new CartFinalTotalResponse(source);
        }

        @Override
        public CartFinalTotalResponse[] newArray(int size) {
            return new CartFinalTotalResponse[size];
        }
    };
}
