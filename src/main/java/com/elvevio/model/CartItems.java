/*
 * Represents one line of a shopping cart, with its identifiers, quantity, price text and product
 * details, usable with LoganSquare JSON and as an Android Parcelable. Its options arrive under the
 * single custom_options key and are held in two lists, plain strings and CartCustomOptions
 * objects, which the generated mapper fills and writes together. A local isModifying flag is
 * excluded from JSON but travels through parcels. The write order in writeToParcel and the read
 * order in the Parcel constructor must stay aligned.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are private, so the generated mapper reaches them only through these getters and
 * setters, calling each by name.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartItems implements Parcelable
{
    @JsonField(name = "item_id")
    private int item_id;
    @JsonField(name = "sku")
    private String sku;
    @JsonField(name = "qty")
    private int qty;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "price")
    private String price;
    @JsonField(name = "is_custom")
    private int is_custom;
    @JsonField(name = "image")
    private String image;
    @JsonField(name = "product_type")
    private String product_type;
    @JsonField(name = "quote_id")
    private String quote_id;
    @JsonField(name = "items_count")
    private int items_count;

    /**
     * Holds the non-object elements of the custom_options array; the object elements go to
     * custom_options below, under the same JSON key.
     */
    @JsonField(name = "custom_options")
    private List<String> customOptionString;

    /**
     * Excluded from JSON, so it is false after parsing; only parceling preserves it.
     */
    @JsonIgnore
    private boolean isModifying = false;

    /**
     * Has no JsonField annotation, yet the mapper fills it from the object elements of the
     * custom_options array and writes it back into that array.
     */
    private ArrayList<CartCustomOptions> custom_options;

    public CartItems()
    {

    }

    /**
     * Reads fields in the order writeToParcel writes them; each list comes back as null when null
     * was written.
     */
    protected CartItems(Parcel in)
    {
        isModifying = false;
        item_id = in.readInt();
        sku = in.readString();
        qty = in.readInt();
        name = in.readString();
        price = in.readString();
        is_custom = in.readInt();
        image = in.readString();
        product_type = in.readString();
        quote_id = in.readString();
        items_count = in.readInt();
        // createTypedArrayList uses the CartCustomOptions creator, so each option is rebuilt by
        // its own Parcel constructor.
        custom_options = in.createTypedArrayList(CartCustomOptions.CREATOR);
        customOptionString = in.createStringArrayList();
        // The flag was written as a single byte, 1 for true and 0 for false.
        isModifying = in.readByte() != 0;
    }

    /**
     * Stores every argument as given; the lists are kept by reference, so later changes to them
     * show through this item.
     */
    public CartItems(int item_id, String sku, int qty, String name, String price, int is_custom,
            String image, String product_type, String quote_id, int items_count,
            ArrayList<CartCustomOptions> custom_options, List<String> customOptionString,
            boolean isModifying)
    {
        this.isModifying = false;
        this.item_id = item_id;
        this.sku = sku;
        this.qty = qty;
        this.name = name;
        this.price = price;
        this.is_custom = is_custom;
        this.image = image;
        this.product_type = product_type;
        this.quote_id = quote_id;
        this.items_count = items_count;
        this.custom_options = custom_options;
        this.customOptionString = customOptionString;
        this.isModifying = isModifying;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(item_id);
        dest.writeString(sku);
        dest.writeInt(qty);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(is_custom);
        dest.writeString(image);
        dest.writeString(product_type);
        dest.writeString(quote_id);
        dest.writeInt(items_count);
        // writeTypedList hands each element to CartCustomOptions.writeToParcel and records a null
        // list, so it reads back as null.
        dest.writeTypedList(custom_options);
        dest.writeStringList(customOptionString);
        dest.writeByte((byte) (isModifying ? 1 : 0));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<CartItems> CREATOR = new Creator<CartItems>()
    {
        @Override
        public CartItems createFromParcel(Parcel in)
        {
            return new CartItems(in);
        }

        @Override
        public CartItems[] newArray(int size)
        {
            return new CartItems[size];
        }
    };

    public int getItem_id()
    {
        return item_id;
    }

    public void setItem_id(int item_id)
    {
        this.item_id = item_id;
    }

    public String getSku()
    {
        return sku;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public int getQty()
    {
        return qty;
    }

    public void setQty(int qty)
    {
        this.qty = qty;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public int getIs_custom()
    {
        return is_custom;
    }

    public void setIs_custom(int is_custom)
    {
        this.is_custom = is_custom;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getProduct_type()
    {
        return product_type;
    }

    public void setProduct_type(String product_type)
    {
        this.product_type = product_type;
    }

    public String getQuote_id()
    {
        return quote_id;
    }

    public void setQuote_id(String quote_id)
    {
        this.quote_id = quote_id;
    }

    public int getItems_count()
    {
        return items_count;
    }

    public void setItems_count(int items_count)
    {
        this.items_count = items_count;
    }

    public ArrayList<CartCustomOptions> getCustom_options()
    {
        return custom_options;
    }

    public void setCustom_options(ArrayList<CartCustomOptions> custom_options)
    {
        this.custom_options = custom_options;
    }

    public List<String> getCustomOptionString()
    {
        return customOptionString;
    }

    public void setCustomOptionString(List<String> customOptionString)
    {
        this.customOptionString = customOptionString;
    }

    public boolean isModifying()
    {
        return isModifying;
    }

    public void setModifying(boolean modifying)
    {
        isModifying = modifying;
    }
}
