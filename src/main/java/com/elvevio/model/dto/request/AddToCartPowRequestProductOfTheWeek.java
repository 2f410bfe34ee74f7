/*
 * Request body that adds, on top of BaseRequest's fields, an AddToCartItemsProductOfTheWeekRequest
 * under the JSON key "cart_item". The LoganSquare mapper reads and writes it through this accessor
 * pair.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddToCartPowRequestProductOfTheWeek extends BaseRequest {

    /**
     * The JSON key is "cart_item", the same key AddToCartPowRequest uses, with a different item
     * type.
     */
    @JsonField(name="cart_item")
    private AddToCartItemsProductOfTheWeekRequest addToCartItemsRequest;

    public AddToCartItemsProductOfTheWeekRequest getAddToCartItemsRequest() {
        return addToCartItemsRequest;
    }

    public void setAddToCartItemsRequest(AddToCartItemsProductOfTheWeekRequest addToCartItemsRequest) {
        this.addToCartItemsRequest = addToCartItemsRequest;
    }
}
