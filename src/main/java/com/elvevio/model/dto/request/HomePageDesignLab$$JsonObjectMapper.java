/*
 * Maps a HomePageDesignLab to and from a JSON object whose keys image, entity_id and sku carry
 * strings. parse moves to the opening brace, loops over the keys until the closing brace and lets
 * parseField set the matching property. serialize emits only the properties that are not null,
 * optionally wrapped in braces.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomePageDesignLab$$JsonObjectMapper extends JsonMapper<HomePageDesignLab> {
  @Override
  public HomePageDesignLab parse(JsonParser jsonParser) throws IOException {
    HomePageDesignLab instance = new HomePageDesignLab();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including JSON null, yields null; skipChildren steps over an
    // array so the caller's parser ends up past the value.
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
  public void parseField(HomePageDesignLab instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      // getValueAsString(null) also accepts numbers, so an entity_id sent as 42 is stored as "42";
      // JSON null, objects and arrays give null.
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("entity_id".equals(fieldName)) {
      instance.setEntity_id(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HomePageDesignLab object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getEntity_id() != null) {
      jsonGenerator.writeStringField("entity_id", object.getEntity_id());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
