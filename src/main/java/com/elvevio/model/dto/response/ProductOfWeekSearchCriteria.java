package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Declares no fields, so any JSON object maps to an empty instance. It is Serializable so that the
 * response's parcel can hold it.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductOfWeekSearchCriteria implements Serializable {

}
