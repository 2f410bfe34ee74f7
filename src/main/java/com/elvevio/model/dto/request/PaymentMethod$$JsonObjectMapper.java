/*
 * Reads and writes a PaymentMethod as a JSON object whose only known key, method, holds a string;
 * parse walks the keys of the object and serialize writes method when it is not null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentMethod$$JsonObjectMapper extends JsonMapper<PaymentMethod> {
  @Override
  public PaymentMethod parse(JsonParser jsonParser) throws IOException {
    PaymentMethod instance = new PaymentMethod();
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

  @Override
  public void parseField(PaymentMethod instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any other key is ignored here and its nested value, if any, is consumed by skipChildren in
    // parse; a numeric method value is kept as its text.
    if ("method".equals(fieldName)) {
      instance.setMethod(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PaymentMethod object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false and method null, nothing is written at all.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethod() != null) {
      jsonGenerator.writeStringField("method", object.getMethod());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
