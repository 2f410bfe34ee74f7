/*
 * Holds one nullable list of ProductImages, which is read from the JSON key "images" and carried
 * between Android components in a Parcel. writeToParcel puts a presence byte before the list, and
 * the Parcel constructor checks that byte before reading, so a null list comes back as null rather
 * than as an empty one.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MediaGallery implements Parcelable {


    @JsonField(name = "images")
    private ArrayList<ProductImages> productImages;

    public MediaGallery() {

    }

    protected MediaGallery(Parcel in) {
        if (in.readByte() == 0x01) {
            productImages = new ArrayList<ProductImages>();
            // The ProductImages class loader lets readList rebuild the list's items from the
            // Parcel.
            in.readList(productImages, ProductImages.class.getClassLoader());
        } else {
            productImages = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productImages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productImages);
        }
    }

    public static Creator<MediaGallery> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android looks up this static CREATOR to rebuild a MediaGallery from a Parcel and to make
     * typed arrays.
     */
    public static final Creator<MediaGallery> CREATOR = new Creator<MediaGallery>() {
        @Override
        public MediaGallery createFromParcel(Parcel in) {
            return new MediaGallery(in);
        }

        @Override
        public MediaGallery[] newArray(int size) {
            return new MediaGallery[size];
        }
    };

    public ArrayList<ProductImages> getProductImages() {
        return productImages;
    }

    public void setProductImages(ArrayList<ProductImages> productImages) {
        this.productImages = productImages;
    }
}
