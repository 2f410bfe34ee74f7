/*
 * Holds one item added to the cart, with its options in a ProductOptionsAddToCartRequest; the
 * neighbouring mapper calls each accessor by name, so renaming a getter or setter breaks that
 * mapper.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the cart item of an add to cart request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddToCartItemsRequest {
    @JsonField(name = "sku")
    private String sku;
    /**
     * Defaults to 0, and the mapper writes it even when it was never set.
     */
    @JsonField(name = "qty")
    private int qty;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "price")
    private String price;
    /**
     * Kept as a string, so a quote id is neither parsed nor checked as a number on either side.
     */
    @JsonField(name = "quote_id")
    private String quote_id;
    /**
     * Named productOptionsAddToCartRequest in Java but product_option in JSON; while null, no
     * product_option key is sent.
     */
    @JsonField(name = "product_option")
    private ProductOptionsAddToCartRequest productOptionsAddToCartRequest;

    public AddToCartItemsRequest() {
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public ProductOptionsAddToCartRequest getProductOptionsAddToCartRequest() {
        return productOptionsAddToCartRequest;
    }

    public void setProductOptionsAddToCartRequest(ProductOptionsAddToCartRequest productOptionsAddToCartRequest) {
        this.productOptionsAddToCartRequest = productOptionsAddToCartRequest;
    }
}
