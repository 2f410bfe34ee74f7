/*
 * Holds one address as a mutable bean: name, telephone, street lines, city, postcode, region and
 * country, plus numeric ids for a customer and a saved address. Each field is reached only through
 * its getter and setter pair, and its JSON key is the snake_case name in its @JsonField
 * annotation.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * DTO class for the shipping address of the shipping information.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartPayShippingAddress {
    /**
     * The three int ids start at 0 and can never be null, so an address with no saved-address,
     * region or customer id reads as 0 rather than as absent.
     */
    @JsonField(name = "customer_address_id")
    private int customerAddressId;
    @JsonField(name = "country_id")
    private String countryId;
    @JsonField(name = "region_id")
    private int regionId;
    @JsonField(name = "region_code")
    private String regionCode;
    @JsonField(name = "region")
    private String region;
    @JsonField(name = "customer_id")
    private int customerId;
    /**
     * Declared as ArrayList rather than List, so setStreet accepts only an ArrayList. Null means
     * no street was given, while an empty list is a separate value that the mapper sends as an
     * empty array.
     */
    @JsonField(name = "street")
    private ArrayList<String> street;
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

    public CartPayShippingAddress() {
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(int customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this address.
     */
    public ArrayList<String> getStreet() {
        return street;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show up here as well.
     */
    public void setStreet(ArrayList<String> street) {
        this.street = street;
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
}
