/*
 * Reads and writes Infography as JSON through Jackson's streaming parser and generator for
 * LoganSquare. parse walks the object's fields and sends each one to parseField, which fills the
 * three string properties and ignores unknown keys. serialize writes only the non-null properties,
 * with or without the enclosing braces.
 */
package com.elvevio.model.dto.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Infography$$JsonObjectMapper extends JsonMapper<Infography> {
  @Override
  public Infography parse(JsonParser jsonParser) throws IOException {
    Infography instance = new Infography();
    // Moves the parser onto its first token if the caller has not done so, so parse works from
    // either starting position.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested contents of an object or array value that parseField left untouched, so
      // the next loop step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Infography instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      // getValueAsString(null) gives the text of a scalar (a numeric 42 becomes "42") and null for
      // a JSON null, object or array.
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setInfographyId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Infography object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    // false lets an enclosing mapper write these fields into its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null.
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("image_url", object.getImageUrl());
    }

    if (object.getInfographyId() != null) {
      jsonGenerator.writeStringField("id", object.getInfographyId());
    }

    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
