/*
 * Request body that adds, on top of BaseRequest's fields, an AddToCartItemsRequest under the JSON
 * key "cart_item". The LoganSquare mapper reads and writes it through this accessor pair.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddToCartPowRequest extends BaseRequest {

    /**
     * The JSON key is "cart_item" while the Java field is addToCartItemsRequest.
     */
    @JsonField(name="cart_item")
    private AddToCartItemsRequest addToCartItemsRequest;

    public AddToCartItemsRequest getAddToCartItemsRequest() {
        return addToCartItemsRequest;
    }

    public void setAddToCartItemsRequest(AddToCartItemsRequest addToCartItemsRequest) {
        this.addToCartItemsRequest = addToCartItemsRequest;
    }
}
