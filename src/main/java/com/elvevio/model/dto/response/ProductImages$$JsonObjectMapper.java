/*
 * Maps JSON objects to and from ProductImages with Jackson's streaming API. parse steps through
 * one object's fields and sends each to parseField, which stores the five recognised keys as
 * strings. serialize writes those keys back and skips nulls.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductImages$$JsonObjectMapper extends JsonMapper<ProductImages> {
  @Override
  public ProductImages parse(JsonParser jsonParser) throws IOException {
    ProductImages instance = new ProductImages();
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
  public void parseField(ProductImages instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("entity_id".equals(fieldName)) {
      instance.setEntity_id(jsonParser.getValueAsString(null));
    } else if ("file".equals(fieldName)) {
      instance.setFile(jsonParser.getValueAsString(null));
    } else if ("media_type".equals(fieldName)) {
      instance.setMedia_type(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    } else if ("value_id".equals(fieldName)) {
      instance.setValue_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductImages object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEntity_id() != null) {
      jsonGenerator.writeStringField("entity_id", object.getEntity_id());
    }
    if (object.getFile() != null) {
      jsonGenerator.writeStringField("file", object.getFile());
    }
    if (object.getMedia_type() != null) {
      jsonGenerator.writeStringField("media_type", object.getMedia_type());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    if (object.getValue_id() != null) {
      jsonGenerator.writeStringField("value_id", object.getValue_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
