/*
 * Holds the current and the new password of a password-change request as two strings, added to
 * whatever BaseRequest carries. Each is stored exactly as passed to its setter, and a null one
 * leaves its key out of the JSON.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a change password request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ChangepasswordRequest extends BaseRequest {
    @JsonField(name = "currentPassword")
    private String currentPassword;
    @JsonField(name = "newPassword")
    private String newPassword;

    public ChangepasswordRequest() {
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
