/*
 * Declares no fields, so any JSON object maps to an empty instance.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TierPrices {
}
