/*
 * Two strings for a login request, both null until set; the mapper in this package moves them to
 * and from the username and password keys through these accessors.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a token request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AdminLoginRequest {
    @JsonField(name = "username")
    private String username;
    @JsonField(name = "password")
    private String password;

    /**
     * The mapper creates the object through this no-argument constructor before filling it.
     */
    public AdminLoginRequest() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
