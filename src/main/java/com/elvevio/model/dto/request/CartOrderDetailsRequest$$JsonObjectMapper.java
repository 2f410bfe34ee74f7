/*
 * Maps an order placement request to camelCase keys: cartId, billingAddressId and customerId as
 * numbers, and paymentMethod, storeCode and customerToken as strings. The three numbers are always
 * written and the strings only when not null; parsing reads the same keys and ignores the rest.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartOrderDetailsRequest$$JsonObjectMapper extends JsonMapper<CartOrderDetailsRequest> {
  @Override
  public CartOrderDetailsRequest parse(JsonParser jsonParser) throws IOException {
    CartOrderDetailsRequest instance = new CartOrderDetailsRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example a top-level array, is skipped and null comes back.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartOrderDetailsRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      // getValueAsInt reads "12" or 12 as 12 and a JSON null as 0, so a null id parses the same as
      // an id of zero.
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("billingAddressId".equals(fieldName)) {
      instance.setBillingAddressId(jsonParser.getValueAsInt());
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(jsonParser.getValueAsString(null));
    } else if ("storeCode".equals(fieldName)) {
      instance.setStoreCode(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsInt());
    } else if ("customerToken".equals(fieldName)) {
      instance.setCustomerToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartOrderDetailsRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The ids have no null form: an unset cartId is sent as 0 next to the other two ids.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    jsonGenerator.writeNumberField("billingAddressId", object.getBillingAddressId());
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeStringField("paymentMethod", object.getPaymentMethod());
    }
    if (object.getStoreCode() != null) {
      jsonGenerator.writeStringField("storeCode", object.getStoreCode());
    }
    jsonGenerator.writeNumberField("customerId", object.getCustomerId());
    // Left out while null, so a request without a token has no customerToken key at all.
    if (object.getCustomerToken() != null) {
      jsonGenerator.writeStringField("customerToken", object.getCustomerToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
