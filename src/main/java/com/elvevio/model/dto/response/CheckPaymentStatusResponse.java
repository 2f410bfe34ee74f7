/*
 * Holds a payment status and a grand total, both as strings, filled from JSON by its LoganSquare
 * mapper and passed between Android components as a Parcelable.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy =
                JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CheckPaymentStatusResponse extends BaseResponse implements Parcelable {

    /**
     * Kept as a String, so the grand total stays as the text read from JSON, and any numeric
     * parsing or formatting is left to callers.
     */
    @JsonField(name = "base_grand_total")
    private String grandTotal;

    @JsonField(name = "status")
    private String paymentStatus;

    /**
     * Used by the JSON mapper, which builds an empty instance and then fills it through the
     * setters.
     */
    public CheckPaymentStatusResponse() {
        
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip; the constructor's two reads must follow this order.
        dest.writeString(this.grandTotal);
        dest.writeString(this.paymentStatus);
    }

    protected CheckPaymentStatusResponse(Parcel in) {
        this.grandTotal = in.readString();
        this.paymentStatus = in.readString();
    }

    public static final Parcelable.Creator<CheckPaymentStatusResponse> CREATOR = new Parcelable.Creator<CheckPaymentStatusResponse>() {
        @Override
        public CheckPaymentStatusResponse createFromParcel(Parcel source) {
            return new CheckPaymentStatusResponse(source);
        }

        @Override
        public CheckPaymentStatusResponse[] newArray(int size) {
            return new CheckPaymentStatusResponse[size];
        }
    };
}
