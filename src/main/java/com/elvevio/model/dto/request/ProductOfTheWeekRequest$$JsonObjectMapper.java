/*
 * JSON mapper for ProductOfTheWeekRequest, which adds nothing to BaseRequest. Each field met while
 * parsing is handed to the BaseRequest mapper, and serialize has that mapper write the body. The
 * braces come from here only when writeStartAndEnd is true, so the same code works for a top-level
 * object and for content embedded in an outer one.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOfTheWeekRequest$$JsonObjectMapper extends JsonMapper<ProductOfTheWeekRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public ProductOfTheWeekRequest parse(JsonParser jsonParser) throws IOException {
    ProductOfTheWeekRequest instance = new ProductOfTheWeekRequest();
    // The parser is advanced once only if it has not read any token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any top-level value other than an object returns null after its tokens are skipped.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // This steps from the field name to its value, which is where parseField expects the parser
      // to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array value left unread by the base mapper is skipped here, so the loop stays
      // on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOfTheWeekRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ProductOfTheWeekRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
