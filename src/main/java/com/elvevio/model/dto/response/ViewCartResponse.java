/*
 * Holds a cart as returned by the API: its id, timestamps, active and virtual flags, item counts
 * and the list of cart items. LoganSquare fills and reads it through the accessors, and Parcelable
 * lets Android pass it between components. Only the fields declared here go through the parcel;
 * nothing from BaseResponse is written or read by this class's parcel code.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.model.CartItems;

import java.util.ArrayList;

/**
 * The generated mapper in this package reads and writes through these accessors (is_active(),
 * setIs_active and so on), so renaming one means changing the mapper too.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ViewCartResponse extends BaseResponse implements Parcelable {
    @JsonField(name = {"created_at"})
    private String created_at;
    @JsonField(name = {"items_count"})
    private int items_count;
    @JsonField(name = {"id"})
    private int id;
    @JsonField(name = {"is_active"})
    private boolean is_active;
    @JsonField(name = {"is_virtual"})
    private boolean is_virtual;
    @JsonField(name = {"items_qty"})
    private int items_qty;
    @JsonField(name = {"updated_at"})
    private String updated_at;
    @JsonField(name = {"items"})
    private ArrayList<CartItems> items;

    public ViewCartResponse() {
        // Required empty bean constructor
    }

    /**
     * Reads the values in exactly the order that writeToParcel writes them; reordering or adding a
     * field requires changing both methods together.
     */
    protected ViewCartResponse(Parcel in) {
        id = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        is_active = in.readByte() != 0;
        is_virtual = in.readByte() != 0;
        items_count = in.readInt();
        items_qty = in.readInt();
        // A flag byte marks a null list (0) or a present one (1), so an empty list comes back as
        // empty rather than null.
        if (in.readByte() == 0x01) {
            items = new ArrayList<CartItems>();
            // The CartItems class loader is passed so the elements written by writeList can be
            // rebuilt.
            in.readList(items, CartItems.class.getClassLoader());
        } else {
            items = null;
        }
    }

    public static final Creator<ViewCartResponse> CREATOR = new Creator<ViewCartResponse>() {
        @Override
        public ViewCartResponse createFromParcel(Parcel in) {
            return new ViewCartResponse(in);
        }

        @Override
        public ViewCartResponse[] newArray(int size) {
            return new ViewCartResponse[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean is_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean is_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(boolean is_virtual) {
        this.is_virtual = is_virtual;
    }

    public int getItems_count() {
        return items_count;
    }

    public void setItems_count(int items_count) {
        this.items_count = items_count;
    }

    public int getItems_qty() {
        return items_qty;
    }

    public void setItems_qty(int items_qty) {
        this.items_qty = items_qty;
    }

    public ArrayList<CartItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<CartItems> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        // Each boolean takes one byte, 1 for true; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (is_active ? 0x01 : 0x00));
        dest.writeByte((byte) (is_virtual ? 0x01 : 0x00));
        dest.writeInt(items_count);
        dest.writeInt(items_qty);
        if (items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(items);
        }
    }
}
