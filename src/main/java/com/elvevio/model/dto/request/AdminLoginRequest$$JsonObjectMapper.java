/*
 * Puts a username and password into a JSON object and reads them back; either one that is null is
 * left out of the body, and any other key in parsed input is ignored.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AdminLoginRequest$$JsonObjectMapper extends JsonMapper<AdminLoginRequest> {
  @Override
  public AdminLoginRequest parse(JsonParser jsonParser) throws IOException {
    AdminLoginRequest instance = new AdminLoginRequest();
    // Parsing that starts on a fresh parser is moved onto the first token here.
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
      // Skips the value of an ignored key when it is an object or array, so the loop keeps moving
      // from key to key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AdminLoginRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AdminLoginRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    // A null password yields a body with no password key at all, not "password": null.
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
