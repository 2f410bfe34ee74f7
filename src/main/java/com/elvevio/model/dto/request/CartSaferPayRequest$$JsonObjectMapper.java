/*
 * Converts CartSaferPayRequest to and from JSON. Its only key, orderDetails, is parsed and written
 * by the CartOrderDetailsRequest mapper. The mapper has no parent mapper to delegate to, so
 * parseField ignores any other key and parse skips its value.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartSaferPayRequest$$JsonObjectMapper extends JsonMapper<CartSaferPayRequest> {
  /**
   * Fetched once at class load and shared by every call.
   */
  private static final JsonMapper<CartOrderDetailsRequest> cartOrderDetailsRequestMapper = LoganSquare.mapperFor(CartOrderDetailsRequest.class);

  @Override
  public CartSaferPayRequest parse(JsonParser jsonParser) throws IOException {
    CartSaferPayRequest instance = new CartSaferPayRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(CartSaferPayRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any key other than orderDetails falls through with no effect, and skipChildren in parse then
    // passes over its value.
    if ("orderDetails".equals(fieldName)) {
      instance.setCartOrderDetailsRequest(cartOrderDetailsRequestMapper.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CartSaferPayRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartOrderDetailsRequest() != null) {
      // The key is written only with a non-null value, so with writeStartAndEnd true an empty
      // request comes out as {}.
      jsonGenerator.writeFieldName("orderDetails");
      cartOrderDetailsRequestMapper.serialize(object.getCartOrderDetailsRequest(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
