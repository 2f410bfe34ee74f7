/*
 * Reads and writes LoginResponse, which declares no fields of its own, by passing every key to the
 * BaseResponse mapper. parse follows the same object-walking loop as the other mappers, and
 * serialize only adds the surrounding braces when asked to.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse instance = new LoginResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null; skipChildren first steps past an array so the
    // stream stays aligned.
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

  @Override
  public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key goes to the parent mapper, so the accepted keys are exactly those BaseResponse
    // knows.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    // false keeps the parent's fields inside the braces written here instead of in a second
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}
