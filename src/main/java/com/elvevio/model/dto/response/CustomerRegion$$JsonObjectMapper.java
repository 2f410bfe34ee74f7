/*
 * Converts between a JSON object and a CustomerRegion. parse visits each key and lets parseField
 * copy "region", "regionId" and "region_code" into the instance, skipping nested values under any
 * other key. serialize writes the two strings only when they are non-null and always writes the
 * id. It wraps them in braces only when writeStartAndEnd is true.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerRegion$$JsonObjectMapper extends JsonMapper<CustomerRegion> {

  @Override
  public CustomerRegion parse(JsonParser jsonParser) throws IOException {
    CustomerRegion r = new CustomerRegion();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A value that is not an object, including a JSON null, is skipped and yields null.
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
  public void parseField(CustomerRegion object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("region".equals(fieldName)) {
      object.setRegion(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value.
      object.setRegionId(jsonParser.getValueAsInt());
    } else if ("region_code".equals(fieldName)) {
      object.setRegion_code(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerRegion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    // The id is a primitive and is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("regionId", object.getRegionId());
    if (object.getRegion_code() != null) {
      jsonGenerator.writeStringField("region_code", object.getRegion_code());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
