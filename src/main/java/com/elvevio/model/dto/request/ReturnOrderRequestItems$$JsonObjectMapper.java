/*
 * Converts a ReturnOrderRequestItems to and from a JSON object with the keys order_item_id and
 * qty. parse steps onto the object, reads each key through parseField and skips unread nested
 * values; serialize writes the two keys for non-null properties only.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReturnOrderRequestItems$$JsonObjectMapper extends JsonMapper<ReturnOrderRequestItems> {
  @Override
  public ReturnOrderRequestItems parse(JsonParser jsonParser) throws IOException {
    ReturnOrderRequestItems instance = new ReturnOrderRequestItems();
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
  public void parseField(ReturnOrderRequestItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order_item_id".equals(fieldName)) {
      // The JSON key order_item_id maps to the camel-case property orderItemId, so the key and the
      // accessor names differ.
      instance.setOrderItemId(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // qty is read as text: a numeric 2 is stored as "2", and serialize writes it back as the
      // string "2", not the number.
      instance.setQty(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReturnOrderRequestItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderItemId() != null) {
      jsonGenerator.writeStringField("order_item_id", object.getOrderItemId());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
