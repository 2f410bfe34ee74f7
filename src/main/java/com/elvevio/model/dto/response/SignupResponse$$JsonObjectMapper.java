/*
 * Maps SignupResponse to and from JSON entirely through the BaseResponse mapper, because the
 * subclass adds no keys of its own. parse still creates a SignupResponse, so the result keeps its
 * subclass type while the parent mapper fills every key it recognises.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SignupResponse$$JsonObjectMapper extends JsonMapper<SignupResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  public SignupResponse parse(JsonParser jsonParser) throws IOException {
    SignupResponse instance = new SignupResponse();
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

  public void parseField(SignupResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key, known or not, is passed to the parent, which decides what to store.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(SignupResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // false makes the parent write only its fields into the object opened here, instead of nesting
    // a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
