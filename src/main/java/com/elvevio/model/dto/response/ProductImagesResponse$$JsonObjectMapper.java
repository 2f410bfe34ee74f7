/*
 * Converts JSON objects to and from ProductImagesResponse through Jackson streaming calls. parse
 * iterates one object's fields and hands each to parseField, which fills "disabled" and "file".
 * serialize writes both keys back.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductImagesResponse$$JsonObjectMapper extends JsonMapper<ProductImagesResponse> {
  @Override
  public ProductImagesResponse parse(JsonParser jsonParser) throws IOException {
    ProductImagesResponse instance = new ProductImagesResponse();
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
  public void parseField(ProductImagesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("disabled".equals(fieldName)) {
      instance.setDisabled(jsonParser.getValueAsBoolean());
    } else if ("file".equals(fieldName)) {
      instance.setFile(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductImagesResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("disabled", object.getDisabled());
    if (object.getFile() != null) {
      jsonGenerator.writeStringField("file", object.getFile());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
