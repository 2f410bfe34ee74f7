/*
 * LoganSquare mapper for SnapSize. parse walks a JSON object with Jackson's streaming parser and
 * keeps only the label key. serialize writes label back out when it is set.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SnapSize$$JsonObjectMapper extends JsonMapper<SnapSize> {
  @Override
  public SnapSize parse(JsonParser jsonParser) throws IOException {
    SnapSize instance = new SnapSize();
    // On a fresh parser no token has been read yet, so it moves to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped and yields null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested object or array under a key that parseField ignored. For example,
      // "x":{...} does not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SnapSize instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SnapSize object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null label is left out rather than written as JSON null.
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
