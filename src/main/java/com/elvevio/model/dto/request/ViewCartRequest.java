/*
 * A view-cart request carrying only the inherited BaseRequest fields and no extra state.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ViewCartRequest extends BaseRequest {

    public ViewCartRequest() {

    }

}
