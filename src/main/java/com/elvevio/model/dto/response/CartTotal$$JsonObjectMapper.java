/*
 * Converts the nested CartTotal object between JSON and Java, mapping discount_amount, grand_total
 * and subtotal to its int fields. There is no base-class mapper here, so parseField ignores any
 * other key and the skipChildren call in parse discards that key's value.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartTotal$$JsonObjectMapper extends JsonMapper<CartTotal> {
  @Override
  public CartTotal parse(JsonParser jsonParser) throws IOException {
    CartTotal instance = new CartTotal();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Also returns null for a JSON null value, which CartPayResponse then stores as a missing
    // total.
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

  public void parseField(CartTotal instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("discount_amount".equals(fieldName)) {
      // Missing keys leave the field at 0, and values getValueAsInt cannot convert also give 0.
      instance.setDiscountAmmount(jsonParser.getValueAsInt());
    } else if ("grand_total".equals(fieldName)) {
      instance.setGrandTotal(jsonParser.getValueAsInt());
    } else if ("subtotal".equals(fieldName)) {
      instance.setSubTotal(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartTotal object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // All three numbers are always written, so a default 0 appears in the output even when the key
    // was absent from the input.
    jsonGenerator.writeNumberField("discount_amount", object.getDiscountAmmount());
    jsonGenerator.writeNumberField("grand_total", object.getGrandTotal());
    jsonGenerator.writeNumberField("subtotal", object.getSubTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
