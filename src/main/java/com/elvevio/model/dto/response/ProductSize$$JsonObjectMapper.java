/*
 * Converts a ProductSize to and from a flat JSON object with five string-valued keys. parse checks
 * that the value is an object, then routes each key through parseField, which sets the matching
 * property and ignores unknown keys. serialize writes the non-null properties back, and the
 * ProductOptions mapper calls both methods for every array element.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductSize$$JsonObjectMapper extends JsonMapper<ProductSize> {
  public ProductSize parse(JsonParser jsonParser) throws IOException {
    ProductSize instance = new ProductSize();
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

  public void parseField(ProductSize instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attribute_code".equals(fieldName)) {
      // getValueAsString(null) turns a number or boolean into its text, so "attribute_id": 92
      // becomes "92". It gives null for JSON null, an object or an array, and skipChildren in
      // parse then skips the contents of an object or array.
      instance.setAttribute_code(jsonParser.getValueAsString(null));
    } else if ("attribute_id".equals(fieldName)) {
      instance.setAttribute_id(jsonParser.getValueAsString(null));
    } else if ("default_title".equals(fieldName)) {
      instance.setDefault_title(jsonParser.getValueAsString(null));
    } else if ("option_title".equals(fieldName)) {
      instance.setOption_title(jsonParser.getValueAsString(null));
    } else if ("value_index".equals(fieldName)) {
      instance.setValue_index(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(ProductSize object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null property is left out rather than written as JSON null, so parsing the output leaves
    // it null again. Keys are written in alphabetical order.
    if (object.getAttribute_code() != null) {
      jsonGenerator.writeStringField("attribute_code", object.getAttribute_code());
    }

    if (object.getAttribute_id() != null) {
      jsonGenerator.writeStringField("attribute_id", object.getAttribute_id());
    }

    if (object.getDefault_title() != null) {
      jsonGenerator.writeStringField("default_title", object.getDefault_title());
    }

    if (object.getOption_title() != null) {
      jsonGenerator.writeStringField("option_title", object.getOption_title());
    }

    if (object.getValue_index() != null) {
      jsonGenerator.writeStringField("value_index", object.getValue_index());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
