/*
 * Converts JSON objects into AdminLoginResponse instances and back, using the Jackson streaming
 * parser and generator under LoganSquare. AdminLoginResponse declares no fields of its own, so
 * parseField hands every key to the BaseResponse mapper, and serialize writes only what that
 * mapper emits.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AdminLoginResponse$$JsonObjectMapper extends JsonMapper<AdminLoginResponse> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call; in this
   * mapper all field handling is delegated to it.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AdminLoginResponse parse(JsonParser jsonParser) throws IOException {
    AdminLoginResponse instance = new AdminLoginResponse();
    // A fresh parser has no current token, so it is moved onto the first token before the object
    // check.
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

  public void parseField(AdminLoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AdminLoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
