/*
 * LoganSquare mapper for VariationsData that reads and writes four JSON keys with Jackson's
 * streaming API: image_path, itemState, name and variation_id. parse walks the object key by key
 * and passes each value to parseField, which ignores keys it does not know. serialize writes the
 * same four keys back.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VariationsData$$JsonObjectMapper extends JsonMapper<VariationsData> {
  @Override
  public VariationsData parse(JsonParser jsonParser) throws IOException {
    VariationsData instance = new VariationsData();
    // With no current token the parser has not started yet, so it advances once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped, and null is returned rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, this jumps past it so the next
      // nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VariationsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image_path".equals(fieldName)) {
      instance.setImagePath(jsonParser.getValueAsString(null));
    } else if ("itemState".equals(fieldName)) {
      // Jackson maps true, a non-zero integer or the text "true" to true, and anything else,
      // including null, to false.
      instance.setItemState(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("variation_id".equals(fieldName)) {
      instance.setVariationId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(VariationsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImagePath() != null) {
      jsonGenerator.writeStringField("image_path", object.getImagePath());
    }
    // itemState is always written, even when false, because a primitive boolean has no null to
    // skip. The three string keys are omitted when null.
    jsonGenerator.writeBooleanField("itemState", object.getItemState());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getVariationId() != null) {
      jsonGenerator.writeStringField("variation_id", object.getVariationId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
