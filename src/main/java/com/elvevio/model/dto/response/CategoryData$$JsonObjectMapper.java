/*
 * Converts between JSON objects and CategoryData for LoganSquare. parse walks one object key by
 * key and hands each value to parseField, which copies the three known string keys into the
 * instance through its setters and ignores every other key; serialize writes those keys back and
 * leaves out any that are null.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CategoryData$$JsonObjectMapper extends JsonMapper<CategoryData> {
  @Override
  public CategoryData parse(JsonParser jsonParser) throws IOException {
    CategoryData instance = new CategoryData();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // the value, as when a parent mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or an array, gives null; skipChildren steps
    // over an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the whole value of an unknown key that is an object or array, so the next
      // nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CategoryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category_id".equals(fieldName)) {
      instance.setCategoryId(jsonParser.getValueAsString(null));
    } else if ("category_name".equals(fieldName)) {
      instance.setCategoryName(jsonParser.getValueAsString(null));
    } else if ("category_image".equals(fieldName)) {
      instance.setCategoryImage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CategoryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCategoryId() != null) {
      jsonGenerator.writeStringField("category_id", object.getCategoryId());
    }
    if (object.getCategoryName() != null) {
      jsonGenerator.writeStringField("category_name", object.getCategoryName());
    }
    if (object.getCategoryImage() != null) {
      jsonGenerator.writeStringField("category_image", object.getCategoryImage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
