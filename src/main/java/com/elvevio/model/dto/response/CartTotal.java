/*
 * Holds a cart's grand total, subtotal and discount amount as ints, serves as the nested totals
 * value of CartPayResponse, and is parcelled as three ints.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy =
                JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartTotal implements Parcelable {

    @JsonField(name = "grand_total")
    private int grandTotal;

    @JsonField(name = "subtotal")
    private int subTotal;

    @JsonField(name = "discount_amount")
    private int discountAmmount;

    /**
     * Required by the JSON mapper, which constructs an empty instance and fills it through the
     * setters; fields start at 0.
     */
    public CartTotal() {
        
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
        // The write order grandTotal, subTotal, discountAmmount must match the reads in
        // CartTotal(Parcel); ints carry no tags, so a mismatch silently swaps values.
        dest.writeInt(this.grandTotal);
        dest.writeInt(this.subTotal);
        dest.writeInt(this.discountAmmount);
    }

    protected CartTotal(Parcel in) {
        this.grandTotal = in.readInt();
        this.subTotal = in.readInt();
        this.discountAmmount = in.readInt();
    }

    /**
     * Used when CartPayResponse calls Parcel.readValue with this class's loader, to rebuild a
     * CartTotal from its three ints.
     */
    public static final Parcelable.Creator<CartTotal> CREATOR = new Parcelable.Creator<CartTotal>() {
        @Override
        public CartTotal createFromParcel(Parcel source) {
            return new CartTotal(source);
        }

        @Override
        public CartTotal[] newArray(int size) {
            return new CartTotal[size];
        }
    };
}
