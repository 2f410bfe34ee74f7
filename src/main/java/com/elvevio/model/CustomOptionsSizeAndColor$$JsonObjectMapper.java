/*
 * Reads and writes CustomOptionsSizeAndColor as JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse walks one object token by token and hands each field to parseField,
 * which fills color or size through their setters. serialize writes whichever of the two fields is
 * non-null.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomOptionsSizeAndColor$$JsonObjectMapper extends JsonMapper<CustomOptionsSizeAndColor> {
  @Override
  public CustomOptionsSizeAndColor parse(JsonParser jsonParser) throws IOException {
    CustomOptionsSizeAndColor instance = new CustomOptionsSizeAndColor();
    // Moves a fresh parser onto its first token, so parsing works whether the caller has already
    // advanced or not.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as an array or null, is skipped whole and yields null rather than
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unmatched key whose value is an object or array, this skips to its end so the loop
      // resumes at the next name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomOptionsSizeAndColor instance, String fieldName,
                         JsonParser jsonParser) throws IOException {
    if ("color".equals(fieldName)) {
      // getValueAsString returns null for JSON null. It returns the text of other scalars, so
      // {"color": 3} stores "3".
      instance.setColor((String) jsonParser.getValueAsString(null));
    } else if ("size".equals(fieldName)) {
      instance.setSize((String) jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomOptionsSizeAndColor object, JsonGenerator jsonGenerator,
                        boolean writeStartAndEnd) throws IOException {
    // When false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getSize() != null) {
      jsonGenerator.writeStringField("size", object.getSize());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
