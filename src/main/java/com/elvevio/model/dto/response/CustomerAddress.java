/*
 * Holds a customer address: ids, region, street lines, contact and name strings, two default flags
 * and custom attributes. CustomerAddress$$JsonObjectMapper fills it through the setters, and the
 * same object travels between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, because a Parcel is read by position and
 * one mismatch shifts every later field.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * DTO class for a Customer Address
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustomerAddress implements Parcelable {
    @JsonField(name = "id")
    private String id;
    /**
     * An int, so a missing or null key leaves 0, which cannot be told apart from a real 0; the
     * same holds for region_id.
     */
    @JsonField(name = "customer_id")
    private int customer_id;
    /**
     * The region as an object, read by the CustomerRegion mapper and parcelled with
     * writeParcelable. region_id is a separate key, and nothing here keeps the two consistent.
     */
    @JsonField(name = "region")
    private CustomerRegion customerRegion;
    @JsonField(name = "region_id")
    private int region_id;
    @JsonField(name = "country_id")
    private String country_id;
    /**
     * Null when the JSON value was not an array; otherwise one entry per array element, in order.
     */
    @JsonField(name = "street")
    private ArrayList<String> street;
    @JsonField(name = "company")
    private String company;
    @JsonField(name = "telephone")
    private String telephone;
    @JsonField(name = "postcode")
    private String postcode;
    @JsonField(name = "city")
    private String city;
    @JsonField(name = "firstname")
    private String firstname;
    @JsonField(name = "lastname")
    private String lastname;
    /**
     * false unless the JSON sets it; the same holds for default_billing.
     */
    @JsonField(name = "default_shipping")
    private boolean default_shipping;
    @JsonField(name = "default_billing")
    private boolean default_billing;
    /**
     * Each element is parcelled with CustomerCustomAttribute.CREATOR, so that type must stay
     * Parcelable.
     */
    @JsonField(name = "custom_attributes")
    private ArrayList<CustomerCustomAttribute> custom_attributes;

    public CustomerAddress() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public CustomerRegion getCustomerRegion() {
        return customerRegion;
    }

    public void setCustomerRegion(CustomerRegion customerRegion) {
        this.customerRegion = customerRegion;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this address; the
     * setter likewise keeps the caller's list.
     */
    public ArrayList<String> getStreet() {
        return street;
    }

    public void setStreet(ArrayList<String> street) {
        this.street = street;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public boolean isDefault_shipping() {
        return default_shipping;
    }

    public void setDefault_shipping(boolean default_shipping) {
        this.default_shipping = default_shipping;
    }

    public boolean isDefault_billing() {
        return default_billing;
    }

    public void setDefault_billing(boolean default_billing) {
        this.default_billing = default_billing;
    }

    public ArrayList<CustomerCustomAttribute> getCustom_attributes() {
        return custom_attributes;
    }

    public void setCustom_attributes(ArrayList<CustomerCustomAttribute> custom_attributes) {
        this.custom_attributes = custom_attributes;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Adding a field means adding it at the
     * same position in both methods.
     */
    protected CustomerAddress(Parcel in) {
        id = in.readString();
        customer_id = in.readInt();
        // CustomerRegion's class loader lets the Parcel create that type; a region written as null
        // reads back as null.
        customerRegion = in.readParcelable(CustomerRegion.class.getClassLoader());
        region_id = in.readInt();
        country_id = in.readString();
        // Pairs with writeStringList, and returns null for a list that was written as null.
        street = in.createStringArrayList();
        company = in.readString();
        telephone = in.readString();
        postcode = in.readString();
        city = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        // Each boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        default_shipping = in.readByte() != 0;
        default_billing = in.readByte() != 0;
        // Pairs with writeTypedList, rebuilding each element through
        // CustomerCustomAttribute.CREATOR.
        custom_attributes = in.createTypedArrayList(CustomerCustomAttribute.CREATOR);
    }

    public static final Creator<CustomerAddress> CREATOR = new Creator<CustomerAddress>() {
        @Override
        public CustomerAddress createFromParcel(Parcel in) {
            return new CustomerAddress(in);
        }

        @Override
        public CustomerAddress[] newArray(int size) {
            return new CustomerAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(customer_id);
        dest.writeParcelable(customerRegion, flags);
        dest.writeInt(region_id);
        dest.writeString(country_id);
        dest.writeStringList(street);
        dest.writeString(company);
        dest.writeString(telephone);
        dest.writeString(postcode);
        dest.writeString(city);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeByte((byte) (default_shipping ? 1 : 0));
        dest.writeByte((byte) (default_billing ? 1 : 0));
        dest.writeTypedList(custom_attributes);
    }
}
