/*
 * Holds the email, template and websiteId strings that ForgotPasswordRequest$$JsonObjectMapper
 * reads and writes through the getters and setters below.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a forgot password request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ForgotPasswordRequest {
    @JsonField(name = "email")
    private String email;
    @JsonField(name = "template")
    private String template;
    @JsonField(name = "websiteId")
    private String websiteId;

    /**
     * The mapper's parse builds each instance with this constructor and then calls the setters, so
     * every property stays null until its key is read.
     */
    public ForgotPasswordRequest() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }
}
