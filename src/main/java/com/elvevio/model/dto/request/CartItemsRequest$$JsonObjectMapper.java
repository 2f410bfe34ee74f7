/*
 * Reads and writes one cart item update as JSON: quote_id as a string, item_id and qty as numbers.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemsRequest$$JsonObjectMapper extends JsonMapper<CartItemsRequest> {
  @Override
  public CartItemsRequest parse(JsonParser jsonParser) throws IOException {
    CartItemsRequest instance = new CartItemsRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads key after key until this object's closing brace; a nested value under any key is
    // skipped once parseField returns.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemsRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("quote_id".equals(fieldName)) {
      instance.setQuote_id(jsonParser.getValueAsString(null));
    } else if ("item_id".equals(fieldName)) {
      // A JSON null or an unreadable item_id gives 0 rather than an error.
      instance.setItem_id(jsonParser.getValueAsInt());
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemsRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // quote_id is the only key that can be absent from the output; it is dropped while null.
    if (object.getQuote_id() != null) {
      jsonGenerator.writeStringField("quote_id", object.getQuote_id());
    }
    // Both ints are written every time: an object with only quote_id set to "q1" becomes
    // {"quote_id":"q1","item_id":0,"qty":0}.
    jsonGenerator.writeNumberField("item_id", object.getItem_id());
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
