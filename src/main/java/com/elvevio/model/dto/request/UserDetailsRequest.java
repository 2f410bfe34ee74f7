/*
 * A user-details request whose body is made only of the inherited BaseRequest fields.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UserDetailsRequest extends BaseRequest {

}
