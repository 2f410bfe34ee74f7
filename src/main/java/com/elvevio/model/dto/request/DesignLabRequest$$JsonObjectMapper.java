/*
 * Converts a design-lab variations request, a product id and a store id, to and from JSON under
 * the keys product_id and store_id. parse walks the object key by key, and parseField copies the
 * two known values as text and ignores the rest; serialize writes back whichever of the two is not
 * null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DesignLabRequest$$JsonObjectMapper extends JsonMapper<DesignLabRequest> {
  @Override
  public DesignLabRequest parse(JsonParser jsonParser) throws IOException {
    DesignLabRequest instance = new DesignLabRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string or a JSON null, gives null.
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
  public void parseField(DesignLabRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Ids sent as JSON numbers are kept as their text, so a store_id of 1 is stored as "1".
    if ("product_id".equals(fieldName)) {
      instance.setProduct_id(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DesignLabRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProduct_id() != null) {
      jsonGenerator.writeStringField("product_id", object.getProduct_id());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
