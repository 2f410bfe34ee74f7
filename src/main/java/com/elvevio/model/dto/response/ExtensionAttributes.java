package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for An Extension Attributes Response
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ExtensionAttributes {
}
