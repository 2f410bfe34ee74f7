/*
 * Adds no fields, so its JSON carries only what the BaseRequest mapper handles.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomePageApiRequest extends BaseRequest {


}
