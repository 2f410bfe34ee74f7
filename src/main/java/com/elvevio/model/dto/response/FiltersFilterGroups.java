package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for a search filter.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class FiltersFilterGroups {
    public FiltersFilterGroups() {
    }
}
