/*
 * Reads and writes a billing address as JSON by passing every field to the shipping address
 * mapper, so both addresses share one set of keys and one format. parse walks the object's fields
 * itself but sends each one through parseField, which forwards it to that mapper; serialize
 * forwards the whole object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPayBillingAddress$$JsonObjectMapper extends JsonMapper<CartPayBillingAddress> {
  /**
   * Fetched once, when the class loads. It can handle a CartPayBillingAddress because that type
   * extends CartPayShippingAddress.
   */
  private static final JsonMapper<CartPayShippingAddress> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(CartPayShippingAddress.class);

  @Override
  public CartPayBillingAddress parse(JsonParser jp) throws IOException {
    CartPayBillingAddress object = new CartPayBillingAddress();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CartPayBillingAddress object, String fieldName, JsonParser jp) throws IOException {
    PARENT_OBJECT_MAPPER.parseField(object, fieldName, jp);
  }

  @Override
  public void serialize(CartPayBillingAddress object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    PARENT_OBJECT_MAPPER.serialize(object, jgen, writeStartAndEnd);
  }
}
