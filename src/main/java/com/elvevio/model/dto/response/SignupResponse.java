/*
 * Adds nothing to BaseResponse, so its JSON mapping is BaseResponse's, under this type.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SignupResponse extends BaseResponse {

}
