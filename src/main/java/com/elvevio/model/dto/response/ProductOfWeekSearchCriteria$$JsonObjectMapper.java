/*
 * Reads and writes a ProductOfWeekSearchCriteria as JSON, keeping no values in either direction.
 * parse accepts only an object and walks its keys, and parseField does nothing with any of them,
 * so any object yields an empty instance. serialize writes {} when writeStartAndEnd is true and
 * nothing when it is false.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOfWeekSearchCriteria$$JsonObjectMapper extends JsonMapper<ProductOfWeekSearchCriteria> {
  public ProductOfWeekSearchCriteria parse(JsonParser jsonParser) throws IOException {
    ProductOfWeekSearchCriteria instance = new ProductOfWeekSearchCriteria();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null, a number or an array, is skipped whole and
    // gives null rather than an empty instance.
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

  public void parseField(ProductOfWeekSearchCriteria instance, String fieldName, JsonParser jsonParser) throws IOException {

  }

  public void serialize(ProductOfWeekSearchCriteria object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
