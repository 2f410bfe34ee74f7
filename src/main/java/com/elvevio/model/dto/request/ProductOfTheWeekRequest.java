package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Request type with no fields of its own; its JSON is exactly BaseRequest's fields.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOfTheWeekRequest extends BaseRequest {
}
