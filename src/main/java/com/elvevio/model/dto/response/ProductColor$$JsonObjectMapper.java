/*
 * Converts between JSON objects and ProductColor instances with Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse walks the tokens of one object and
 * passes each field name to parseField, which copies the eight recognised string keys into the
 * instance through its setters. serialize writes the same eight keys back and leaves out any that
 * are null. Nothing is kept between calls, so one mapper can serve any number of objects.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductColor$$JsonObjectMapper extends JsonMapper<ProductColor> {
  @Override
  public ProductColor parse(JsonParser jsonParser) throws IOException {
    ProductColor instance = new ProductColor();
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
  public void parseField(ProductColor instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attribute_code".equals(fieldName)) {
      instance.setAttribute_code(jsonParser.getValueAsString(null));
    } else if ("attribute_id".equals(fieldName)) {
      instance.setAttribute_id(jsonParser.getValueAsString(null));
    } else if ("color_code".equals(fieldName)) {
      instance.setColor_code(jsonParser.getValueAsString(null));
    } else if ("default_title".equals(fieldName)) {
      instance.setDefault_title(jsonParser.getValueAsString(null));
    } else if ("option_title".equals(fieldName)) {
      instance.setOption_title(jsonParser.getValueAsString(null));
    } else if ("option_title_de".equals(fieldName)) {
      instance.setOption_title_de(jsonParser.getValueAsString(null));
    } else if ("option_title_fr".equals(fieldName)) {
      instance.setOption_title_fr(jsonParser.getValueAsString(null));
    } else if ("value_index".equals(fieldName)) {
      instance.setValue_index(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductColor object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAttribute_code() != null) {
      jsonGenerator.writeStringField("attribute_code", object.getAttribute_code());
    }
    if (object.getAttribute_id() != null) {
      jsonGenerator.writeStringField("attribute_id", object.getAttribute_id());
    }
    if (object.getColor_code() != null) {
      jsonGenerator.writeStringField("color_code", object.getColor_code());
    }
    if (object.getDefault_title() != null) {
      jsonGenerator.writeStringField("default_title", object.getDefault_title());
    }
    if (object.getOption_title() != null) {
      jsonGenerator.writeStringField("option_title", object.getOption_title());
    }
    if (object.getOption_title_de() != null) {
      jsonGenerator.writeStringField("option_title_de", object.getOption_title_de());
    }
    if (object.getOption_title_fr() != null) {
      jsonGenerator.writeStringField("option_title_fr", object.getOption_title_fr());
    }
    if (object.getValue_index() != null) {
      jsonGenerator.writeStringField("value_index", object.getValue_index());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
