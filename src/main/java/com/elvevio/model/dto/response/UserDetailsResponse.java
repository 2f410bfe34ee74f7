/*
 * Holds the customer's account details together with their addresses and custom attributes. The
 * JSON mapper fills it through the setters, and it is passed between Android components as a
 * Parcelable. The Parcel constructor reads the nine fields in the exact order writeToParcel writes
 * them, with the two lists last.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.view.activity.CustomAttributesLanguage;

import java.util.ArrayList;

/**
 * DTO class for the customer details.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UserDetailsResponse implements Parcelable {
    /**
     * Text, while the group, store and website ids are ints that default to 0 when the JSON lacks
     * them.
     */
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "group_id")
    private int group_id;
    @JsonField(name = "store_id")
    private int store_id;
    @JsonField(name = "website_id")
    private int website_id;
    @JsonField(name = "email")
    private String email;
    @JsonField(name = "firstname")
    private String firstname;
    @JsonField(name = "lastname")
    private String lastname;
    /**
     * Null when the JSON had no array here or had a non-array value; an empty JSON array gives an
     * empty list.
     */
    @JsonField(name = "addresses")
    private ArrayList<CustomerAddress> addresses;
    @JsonField(name = "custom_attributes")
    private ArrayList<CustomAttributesLanguage> customAttributesLanguages;

    /**
     * Empty instance that the JSON mapper fills through the setters.
     */
    public UserDetailsResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getWebsite_id() {
        return website_id;
    }

    public void setWebsite_id(int website_id) {
        this.website_id = website_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<CustomerAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<CustomerAddress> addresses) {
        this.addresses = addresses;
    }

    public ArrayList<CustomAttributesLanguage> getCustomAttributesLanguages() {
        return customAttributesLanguages;
    }

    public void setCustomAttributesLanguages(ArrayList<CustomAttributesLanguage> customAttributesLanguages) {
        this.customAttributesLanguages = customAttributesLanguages;
    }

    /**
     * Reads in the order writeToParcel writes: one string, three ints, three strings, then the two
     * lists. A mismatch would shift every later value.
     */
    protected UserDetailsResponse(Parcel in) {
        id = in.readString();
        group_id = in.readInt();
        store_id = in.readInt();
        website_id = in.readInt();
        email = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        // CustomerAddress.CREATOR rebuilds each element; a list written as null comes back as
        // null.
        addresses = in.createTypedArrayList(CustomerAddress.CREATOR);
        customAttributesLanguages = in.createTypedArrayList(CustomAttributesLanguage.CREATOR);
    }

    /**
     * Android rebuilds instances, and arrays of them, from a Parcel through this.
     */
    public static final Creator<UserDetailsResponse> CREATOR = new Creator<UserDetailsResponse>() {
        @Override
        public UserDetailsResponse createFromParcel(Parcel in) {
            return new UserDetailsResponse(in);
        }

        @Override
        public UserDetailsResponse[] newArray(int size) {
            return new UserDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(group_id);
        dest.writeInt(store_id);
        dest.writeInt(website_id);
        dest.writeString(email);
        dest.writeString(firstname);
        dest.writeString(lastname);
        // Each element writes itself through its own writeToParcel, after the scalar fields.
        dest.writeTypedList(addresses);
        dest.writeTypedList(customAttributesLanguages);
    }
}
