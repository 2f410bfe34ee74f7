/*
 * An update of one cart line: the quote it belongs to, the item's id and the new quantity,
 * exchanged with JSON through the mapper that calls these accessors.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the cart item of an update cart request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CartItemsRequest {
    @JsonField(name = "quote_id")
    private String quote_id;
    /**
     * Both ints default to 0 and are always sent, so a value left unset goes out as 0.
     */
    @JsonField(name = "item_id")
    private int item_id;
    @JsonField(name = "qty")
    private int qty;

    public CartItemsRequest() {
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
