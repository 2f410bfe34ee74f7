package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseRequest$$JsonObjectMapper extends JsonMapper<BaseRequest> {
  @Override
  public BaseRequest parse(JsonParser jsonParser) throws IOException {
    BaseRequest instance = new BaseRequest();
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

  /**
   * No key belongs to BaseRequest, so every key is ignored; its nested value is skipped by the
   * caller's skipChildren.
   */
  @Override
  public void parseField(BaseRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(BaseRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The auth token is never written: it travels in the Authorization header.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
