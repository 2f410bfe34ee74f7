/*
 * Holds a social-login profile as six strings: the full name, the first and last name, the email,
 * an id and a type, each reached through its own getter and setter. A new instance has every field
 * null, and a field left null is omitted when the profile is written as JSON.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the Facebook profile sent to the social login.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class FacebookCustomerDetails {
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "first_name")
    private String first_name;
    @JsonField(name = "last_name")
    private String last_name;
    @JsonField(name = "email")
    private String email;
    /**
     * Kept as a string, so an id sent as a number longer than an int or a long can hold still
     * passes through as its full text.
     */
    @JsonField(name = "id")
    private String id;
    @JsonField(name = "type")
    private String type;

    public FacebookCustomerDetails() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
