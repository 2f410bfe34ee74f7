/*
 * Converts MyOrderCancelReasonData to and from JSON with a streaming Jackson parser. parse walks
 * the fields of one object and hands each to parseField, which fills the two known fields and
 * ignores all other names. serialize always writes cancelReasonId and writes cancelReasonText only
 * when it is non-null. isSelected is neither read nor written.
 */
package com.elvevio.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrderCancelReasonData$$JsonObjectMapper extends JsonMapper<MyOrderCancelReasonData> {
  @Override
  public MyOrderCancelReasonData parse(JsonParser jsonParser) throws IOException {
    MyOrderCancelReasonData instance = new MyOrderCancelReasonData();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a scalar, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left by an unknown field, so the next iteration starts at
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyOrderCancelReasonData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cancelReasonId".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as an int.
      instance.setCancelReasonId(jsonParser.getValueAsInt());
    } else if ("cancelReasonText".equals(fieldName)) {
      instance.setCancelReasonText(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MyOrderCancelReasonData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cancelReasonId", object.getCancelReasonId());
    if (object.getCancelReasonText() != null) {
      jsonGenerator.writeStringField("cancelReasonText", object.getCancelReasonText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
