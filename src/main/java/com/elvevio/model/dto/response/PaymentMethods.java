/*
 * Holds one payment method as a code and a title. Its LoganSquare mapper fills it from JSON
 * through the setters, and it passes between Android components as a Parcelable.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PaymentMethods implements Parcelable {
    public static final Creator<PaymentMethods> CREATOR = new Creator<PaymentMethods>() {
        @Override
        public PaymentMethods createFromParcel(Parcel in) {
            return new PaymentMethods(in);
        }

        @Override
        public PaymentMethods[] newArray(int size) {
            return new PaymentMethods[size];
        }
    };
    /**
     * Kept under the JSON key "code", and stays null when the key is missing.
     */
    @JsonField(name = "code")
    private String code;
    @JsonField(name = "title")
    private String title;

    public PaymentMethods() {
    }

    protected PaymentMethods(Parcel in) {
        // Reads code then title, the order writeToParcel uses, so swapping either side alone would
        // exchange the two values. writeString and readString keep a null as null.
        code = in.readString();
        title = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
