/*
 * Reads and writes ExtensionAttributes as a JSON object that has no mapped keys. parse accepts any
 * object and gives null for anything else. Because parseField does nothing, every value is
 * ignored: {"a": {"b": 1}} parses to an empty instance, with the nested object passed over by
 * skipChildren. serialize writes {} when writeStartAndEnd is true and nothing at all when it is
 * false.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExtensionAttributes$$JsonObjectMapper extends JsonMapper<ExtensionAttributes> {

  @Override
  public ExtensionAttributes parse(JsonParser jsonParser) throws IOException {
    ExtensionAttributes r = new ExtensionAttributes();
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
      parseField(r, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return r;
  }

  @Override
  public void serialize(ExtensionAttributes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(ExtensionAttributes object, String fieldName, JsonParser jsonParser) throws IOException {
  }
}
