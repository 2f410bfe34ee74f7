/*
 * Converts CartFinalTotalRequest to and from JSON by handing all field work to the BaseRequest
 * mapper, because this class declares no keys of its own. This mapper only handles the surrounding
 * object and the loop over its keys.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartFinalTotalRequest$$JsonObjectMapper extends JsonMapper<CartFinalTotalRequest> {
  /**
   * Looked up from LoganSquare once when the class loads, then shared by every call.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public CartFinalTotalRequest parse(JsonParser jsonParser) throws IOException {
    CartFinalTotalRequest instance = new CartFinalTotalRequest();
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
  public void parseField(CartFinalTotalRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key goes to the parent mapper, and parse skips whatever value it leaves unread.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CartFinalTotalRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passes false so the parent writes its fields into the object opened here and does not open a
    // nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
