/*
 * Reads and writes a ForgotPasswordRequest as a flat JSON object with the string keys email,
 * template and websiteId. parse checks that the input opens an object, then walks its keys and
 * passes each value to parseField, which calls the matching setter and ignores any other key.
 * serialize writes the same keys back and leaves out null properties.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ForgotPasswordRequest$$JsonObjectMapper extends JsonMapper<ForgotPasswordRequest> {
  @Override
  public ForgotPasswordRequest parse(JsonParser jsonParser) throws IOException {
    ForgotPasswordRequest instance = new ForgotPasswordRequest();
    // Advancing once when there is no current token lets parse accept a parser that has not been
    // started yet.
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
      // Consumes a nested object or array that parseField left unread, for example one under an
      // unknown key, so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ForgotPasswordRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("template".equals(fieldName)) {
      instance.setTemplate(jsonParser.getValueAsString(null));
    } else if ("websiteId".equals(fieldName)) {
      instance.setWebsiteId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ForgotPasswordRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getTemplate() != null) {
      jsonGenerator.writeStringField("template", object.getTemplate());
    }
    if (object.getWebsiteId() != null) {
      jsonGenerator.writeStringField("websiteId", object.getWebsiteId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
