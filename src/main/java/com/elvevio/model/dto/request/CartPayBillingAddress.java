package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * DTO class for the billing address of the shipping information: the same fields as the shipping
 * address.
 */
@JsonObject
public class CartPayBillingAddress extends CartPayShippingAddress {
}
