/*
 * Maps a JSON object with "attribute_code" and "value" keys to a CustomerCustomAttribute and back.
 * parse steps through the object's keys, lets parseField set the two known ones and skips nested
 * values under any other key. serialize writes the code only when it is non-null but always writes
 * value.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerCustomAttribute$$JsonObjectMapper extends JsonMapper<CustomerCustomAttribute> {

  @Override
  public CustomerCustomAttribute parse(JsonParser jsonParser) throws IOException {
    CustomerCustomAttribute r = new CustomerCustomAttribute();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object, such as a JSON null, gives null instead of an empty
      // attribute.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(r, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return r;
  }

  @Override
  public void parseField(CustomerCustomAttribute object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attribute_code".equals(fieldName)) {
      // getValueAsString with a null default turns a JSON null into a Java null.
      object.setAttribute_code(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12 and a null or non-numeric value
      // into 0. A missing key leaves the field at its default of 0.
      object.setValue(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CustomerCustomAttribute object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getAttribute_code() != null) {
      jsonGenerator.writeStringField("attribute_code", object.getAttribute_code());
    }
    // value is a primitive, so it always appears in the output, as 0 when it was never set.
    jsonGenerator.writeNumberField("value", object.getValue());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
