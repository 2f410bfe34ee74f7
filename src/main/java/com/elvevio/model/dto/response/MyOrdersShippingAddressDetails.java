/*
 * Holds one order's shipping address as thirteen nullable strings. The companion mapper fills
 * these strings from JSON and writes them back through the public setters and getters. The class
 * also moves between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed sequence, and the two must stay in step or values read back into
 * the wrong fields.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the shipping address of an order.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersShippingAddressDetails implements Parcelable {
    /**
     * The JSON key in each annotation must match the string that the mapper compares in
     * parseField. Because the fields are private, the mapper reaches them only through the
     * accessors below.
     */
    @JsonField(name = "customer_id")
    private String customer_id;
    @JsonField(name = "customer_address_id")
    private String customer_address_id;
    @JsonField(name = "firstname")
    private String firstname;
    @JsonField(name = "lastname")
    private String lastname;
    @JsonField(name = "email")
    private String email;
    @JsonField(name = "telephone")
    private String telephone;
    @JsonField(name = "street")
    private String street;
    @JsonField(name = "country_id")
    private String country_id;
    @JsonField(name = "region_id")
    private String region_id;
    @JsonField(name = "region")
    private String region;
    @JsonField(name = "city")
    private String city;
    @JsonField(name = "company")
    private String company;
    @JsonField(name = "postcode")
    private String postcode;

    /**
     * The mapper creates each instance with this no-argument constructor before calling any
     * setter, so parsing depends on it.
     */
    public MyOrdersShippingAddressDetails() {
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_address_id() {
        return customer_address_id;
    }

    public void setCustomer_address_id(String customer_address_id) {
        this.customer_address_id = customer_address_id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. readString returns null for a
     * field written as null, so unset values stay unset after the trip.
     */
    protected MyOrdersShippingAddressDetails(Parcel in) {
        customer_id = in.readString();
        customer_address_id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        email = in.readString();
        telephone = in.readString();
        street = in.readString();
        country_id = in.readString();
        region_id = in.readString();
        region = in.readString();
        city = in.readString();
        company = in.readString();
        postcode = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel
     * and to create typed arrays, so it must stay public, static and final.
     */
    public static final Creator<MyOrdersShippingAddressDetails> CREATOR = new Creator<MyOrdersShippingAddressDetails>() {
        @Override
        public MyOrdersShippingAddressDetails createFromParcel(Parcel in) {
            return new MyOrdersShippingAddressDetails(in);
        }

        @Override
        public MyOrdersShippingAddressDetails[] newArray(int size) {
            return new MyOrdersShippingAddressDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the written data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor.
        dest.writeString(customer_id);
        dest.writeString(customer_address_id);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(email);
        dest.writeString(telephone);
        dest.writeString(street);
        dest.writeString(country_id);
        dest.writeString(region_id);
        dest.writeString(region);
        dest.writeString(city);
        dest.writeString(company);
        dest.writeString(postcode);
    }
}
