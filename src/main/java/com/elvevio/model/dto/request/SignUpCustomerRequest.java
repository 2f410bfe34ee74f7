/*
 * Holds a customer's email, first and last name strings and a list of CustomAttributesLanguage
 * entries under the JSON key custom_attributes, read and written by
 * SignUpCustomerRequest$$JsonObjectMapper through the accessors.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.view.activity.CustomAttributesLanguage;

import java.util.ArrayList;

/**
 * DTO class for the customer of a sign-up request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SignUpCustomerRequest {
    @JsonField(name = "email")
    private String email;
    @JsonField(name = "firstname")
    private String firstname;
    @JsonField(name = "lastname")
    private String lastname;
    /**
     * The list may be null, meaning the key was absent or not an array, and it may hold null
     * entries parsed from non-object elements; the getter returns this same list, so changes made
     * through it reach the request.
     */
    @JsonField(name = "custom_attributes")
    private ArrayList<CustomAttributesLanguage> customAttributesLanguages;

    public SignUpCustomerRequest() {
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

    public ArrayList<CustomAttributesLanguage> getCustomAttributesLanguages() {
        return customAttributesLanguages;
    }

    public void setCustomAttributesLanguages(ArrayList<CustomAttributesLanguage> customAttributesLanguages) {
        this.customAttributesLanguages = customAttributesLanguages;
    }
}
