/*
 * A request that carries only the inherited BaseRequest fields and adds no state.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class StaticPagesRequest extends BaseRequest {

    public StaticPagesRequest() {

    }
}
