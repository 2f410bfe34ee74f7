/*
 * Gives login replies their own type for JSON mapping while adding nothing to BaseResponse.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class LoginResponse extends BaseResponse {

}
