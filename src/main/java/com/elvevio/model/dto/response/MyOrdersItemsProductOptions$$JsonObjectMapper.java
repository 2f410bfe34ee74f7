/*
 * Converts MyOrdersItemsProductOptions to and from JSON with a streaming Jackson parser and
 * generator. The only key it handles, info_buyRequest, is parsed and written through the shared
 * mapper for MyOrdersProductInfoBuyRequest. parse skips every other key in the input.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrdersItemsProductOptions$$JsonObjectMapper extends JsonMapper<MyOrdersItemsProductOptions> {
  /**
   * Looked up once when the class loads and reused by both parse and serialize.
   */
  private static final JsonMapper<MyOrdersProductInfoBuyRequest> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersProductInfoBuyRequest.class);

  @Override
  public MyOrdersItemsProductOptions parse(JsonParser jsonParser) throws IOException {
    MyOrdersItemsProductOptions instance = new MyOrdersItemsProductOptions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped and returns null, so the caller gets no
    // instance at all.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField did not handle, such as an unknown key
      // holding an object, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyOrdersItemsProductOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("info_buyRequest".equals(fieldName)) {
      // If the value here is not an object, the nested parse returns null, and that null is stored
      // as it is.
      instance.setMyOrdersProductInfoBuyRequest(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUEST__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MyOrdersItemsProductOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When the value is null the key is left out, so an instance with no buy request is written as
    // {}.
    if (object.getMyOrdersProductInfoBuyRequest() != null) {
      jsonGenerator.writeFieldName("info_buyRequest");
      COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUEST__JSONOBJECTMAPPER.serialize(object.getMyOrdersProductInfoBuyRequest(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
