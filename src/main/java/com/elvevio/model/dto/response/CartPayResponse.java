/*
 * Carries a list of PaymentMethods and a nested CartTotal, read from JSON by its LoganSquare
 * mapper and moved between Android components as a Parcelable.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(
        fieldDetectionPolicy =
                JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartPayResponse extends BaseResponse implements Parcelable {

    @JsonField(name = "payment_methods")
    private ArrayList<PaymentMethods> paymentMethods;

    @JsonField(name = "totals")
    private CartTotal cartTotal;

    public CartPayResponse() {
        
    }

    public ArrayList<PaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(ArrayList<PaymentMethods> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public CartTotal getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(CartTotal cartTotal) {
        this.cartTotal = cartTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A marker byte comes first so that a null list and an empty list stay distinct after the
     * round trip: 0x00 means null, 0x01 means a list follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (paymentMethods == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(paymentMethods);
        }
        // writeValue records the value's type along with it, which lets readValue rebuild the
        // CartTotal, or return null when null was written.
        dest.writeValue(this.cartTotal);
    }

    /**
     * Reads in the same order writeToParcel wrote: marker byte, optional list, then totals; the
     * class loaders let the framework find the PaymentMethods and CartTotal classes.
     */
    protected CartPayResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            paymentMethods = new ArrayList<>();
            in.readList(paymentMethods, PaymentMethods.class.getClassLoader());
        } else {
            paymentMethods = null;
        }
        this.cartTotal = (CartTotal) in.readValue(CartTotal.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartPayResponse> CREATOR = new Parcelable.Creator<CartPayResponse>() {
        @Override
        public CartPayResponse createFromParcel(Parcel source) {
            return new CartPayResponse(source);
        }

        @Override
        public CartPayResponse[] newArray(int size) {
            return new CartPayResponse[size];
        }
    };
}
