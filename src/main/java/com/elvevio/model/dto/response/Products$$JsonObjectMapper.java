/*
 * Converts between JSON objects and Products for LoganSquare through Jackson's streaming API.
 * parse steps through one object's key/value pairs and passes each to parseField, which stores the
 * six known keys through the setters and ignores any other key; serialize writes the same keys
 * back, leaving out null values.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Products$$JsonObjectMapper extends JsonMapper<Products> {
  @Override
  public Products parse(JsonParser jsonParser) throws IOException {
    Products instance = new Products();
    // A parser not yet advanced has no current token, so one step is taken to reach the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array in place of an object gives null; skipChildren first moves past the
    // whole array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value that parseField did not consume, so the next
      // nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Products instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("color".equals(fieldName)) {
      // A JSON null, object or array gives null; other scalars come back as text, so a price of
      // 12.5 becomes "12.5".
      instance.setColor(jsonParser.getValueAsString(null));
    } else if ("size".equals(fieldName)) {
      instance.setSize(jsonParser.getValueAsString(null));
    } else if ("sizes_belt".equals(fieldName)) {
      instance.setBeltSize(jsonParser.getValueAsString(null));
    } else if ("belt_width".equals(fieldName)) {
      instance.setBeltWidth(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Products object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, a caller can write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getSize() != null) {
      jsonGenerator.writeStringField("size", object.getSize());
    }
    if (object.getBeltSize() != null) {
      jsonGenerator.writeStringField("sizes_belt", object.getBeltSize());
    }
    if (object.getBeltWidth() != null) {
      jsonGenerator.writeStringField("belt_width", object.getBeltWidth());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    if (object.getQuantity() != null) {
      jsonGenerator.writeStringField("quantity", object.getQuantity());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
