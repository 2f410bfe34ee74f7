/*
 * Holds the customization choices attached to one cart item, in a form that LoganSquare can map to
 * JSON and Android can pass between components as a Parcelable. The JsonField annotations fix the
 * wire keys that the generated mapper matches. writeToParcel and the Parcel constructor carry the
 * string properties in one fixed order. Two properties are typed Object, so they hold whatever
 * structure the generic JSON mapper produces.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The fields are private, so the generated mapper reaches them through the getters and setters
 * below, calling them by name.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartCustomOptions  implements Parcelable
{
    @JsonField(name = "color")
    private String color;
    @JsonField(name = "size")
    private String size;
    @JsonField(name = "belt_width")
    private String beltWidth;
    @JsonField(name = "sizes_belt")
    private String beltSize;
    @JsonField(name = "lining")
    private String lining;
    @JsonField(name = "zips-type1")
    private String zipType;
    @JsonField(name = "customImagepath")
    private String customImageUrl;
    /**
     * Declared as Object so any JSON value under this key is kept as LoganSquare's generic mapper
     * parses it, with no fixed schema.
     */
    @JsonField(name = "customMeasure")
    private Object customMeasurement;
    @JsonField(name = "jsonNameVal")
    private Object jsonNameVal;

    public CartCustomOptions()
    {

    }

    /**
     * Reads the strings back in exactly the order writeToParcel writes them; reordering either
     * side shifts every later value into the wrong field.
     */
    protected CartCustomOptions(Parcel in)
    {
        color = in.readString();
        size = in.readString();
        beltWidth = in.readString();
        beltSize = in.readString();
        lining = in.readString();
        zipType = in.readString();
        customImageUrl = in.readString();
    }

    /**
     * Assigns all nine properties as given, with no copying or checks, and accepts null for each;
     * customImageUrl comes last, after the two Object arguments.
     */
    public CartCustomOptions(String color, String size, String beltWidth, String beltSize,
            String lining, String zipType, Object customMeasurement, Object jsonNameVal,
            String customImageUrl)
    {
        this.color = color;
        this.size = size;
        this.beltWidth = beltWidth;
        this.beltSize = beltSize;
        this.lining = lining;
        this.zipType = zipType;
        this.customMeasurement = customMeasurement;
        this.jsonNameVal = jsonNameVal;
        this.customImageUrl = customImageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the contract with the Parcel constructor; a null string is written
        // as null and reads back as null.
        dest.writeString(color);
        dest.writeString(size);
        dest.writeString(beltWidth);
        dest.writeString(beltSize);
        dest.writeString(lining);
        dest.writeString(zipType);
        dest.writeString(customImageUrl);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<CartCustomOptions> CREATOR = new Creator<CartCustomOptions>()
    {
        @Override
        public CartCustomOptions createFromParcel(Parcel in)
        {
            return new CartCustomOptions(in);
        }

        @Override
        public CartCustomOptions[] newArray(int size)
        {
            return new CartCustomOptions[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Returns 0 because only strings are written, and no file descriptors.
        return 0;
    }

    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public String getSize()
    {
        return size;
    }

    public void setSize(String size)
    {
        this.size = size;
    }

    public String getBeltWidth()
    {
        return beltWidth;
    }

    public void setBeltWidth(String beltWidth)
    {
        this.beltWidth = beltWidth;
    }


    public String getBeltSize()
    {
        return beltSize;
    }

    public void setBeltSize(String beltSize)
    {
        this.beltSize = beltSize;
    }

    public String getLining()
    {
        return lining;
    }

    public void setLining(String lining)
    {
        this.lining = lining;
    }

    public String getZipType()
    {
        return zipType;
    }

    public void setZipType(String zipType)
    {
        this.zipType = zipType;
    }

    public Object getCustomMeasurement()
    {
        return customMeasurement;
    }

    public void setCustomMeasurement(Object customMeasurement)
    {
        this.customMeasurement = customMeasurement;
    }

    public Object getJsonNameVal()
    {
        return jsonNameVal;
    }

    public void setJsonNameVal(Object jsonNameVal)
    {
        this.jsonNameVal = jsonNameVal;
    }

    public String getCustomImageUrl()
    {
        return customImageUrl;
    }

    public void setCustomImageUrl(String customImageUrl)
    {
        this.customImageUrl = customImageUrl;
    }
}
