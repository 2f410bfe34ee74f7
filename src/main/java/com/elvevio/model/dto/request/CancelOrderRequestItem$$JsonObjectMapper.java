/*
 * Converts CancelOrderRequestItem to and from JSON using Jackson streaming tokens, for
 * LoganSquare. parse walks the name/value pairs of one object and hands each pair to parseField.
 * parseField matches the key and calls the matching setter. serialize writes the number field and
 * each non-null string under the same keys that the model's annotations declare.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CancelOrderRequestItem$$JsonObjectMapper extends JsonMapper<CancelOrderRequestItem> {

  @Override
  public CancelOrderRequestItem parse(JsonParser jsonParser) throws IOException {
    CancelOrderRequestItem instance = new CancelOrderRequestItem();
    // A fresh parser has no current token yet, so it is stepped onto the first token before the
    // object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and lets parseField use it. skipChildren then
    // passes over any nested object or array left unread, so an unknown key like {"x":{...}} does
    // not throw the loop out of step.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CancelOrderRequestItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cancel_reason_id".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or an unconvertible value, and parses numeric text,
      // so "3" becomes 3.
      instance.setCancelReasonId(jsonParser.getValueAsInt());
    } else if ("comments".equals(fieldName)) {
      // getValueAsString(null) leaves the field null for a JSON null, an object or an array.
      instance.setComments(jsonParser.getValueAsString(null));
    } else if ("order_id".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("order_item_id".equals(fieldName)) {
      instance.setOrderItemId(jsonParser.getValueAsString(null));
    } else if ("productName".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CancelOrderRequestItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int is always written, 0 included, while each string below is left out when null rather
    // than written as JSON null.
    jsonGenerator.writeNumberField("cancel_reason_id", object.getCancelReasonId());
    if (object.getComments() != null) {
      jsonGenerator.writeStringField("comments", object.getComments());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("order_id", object.getOrderId());
    }
    if (object.getOrderItemId() != null) {
      jsonGenerator.writeStringField("order_item_id", object.getOrderItemId());
    }
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("productName", object.getProductName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
