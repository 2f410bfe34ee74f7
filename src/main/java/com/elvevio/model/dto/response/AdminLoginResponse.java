/*
 * Response type with no fields of its own; its JSON form consists only of what BaseResponse maps.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy =
                JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AdminLoginResponse extends BaseResponse {

}
