/*
 * A cart-update request body: the common BaseRequest fields plus one nested cart item under the
 * "cart_item" key.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class UpdateCart extends BaseRequest {

   /**
    * This field is private, so the mapper uses getCartItemsRequest and setCartItemsRequest to
    * reach it.
    */
   @JsonField(name = "cart_item")
   private CartItemsRequest cartItemsRequest;

    public CartItemsRequest getCartItemsRequest() {
        return cartItemsRequest;
    }

    public void setCartItemsRequest(CartItemsRequest cartItemsRequest) {
        this.cartItemsRequest = cartItemsRequest;
    }
}
