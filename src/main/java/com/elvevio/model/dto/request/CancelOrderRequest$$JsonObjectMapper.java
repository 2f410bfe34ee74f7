/*
 * Reads and writes CancelOrderRequest as JSON. The "order_details" key is handled by the
 * CancelOrderRequestItem mapper, and every other key goes to the BaseRequest mapper. When writing,
 * "order_details" comes first and BaseRequest's fields follow inside the same object. parse loops
 * over the object's fields and sends each to parseField, skipping nested values left unread.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CancelOrderRequest$$JsonObjectMapper extends JsonMapper<CancelOrderRequest> {
  /**
   * Shared static mapper for the fields inherited from BaseRequest.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<CancelOrderRequestItem> COM_ELVEVIO_MODEL_DTO_REQUEST_CANCELORDERREQUESTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CancelOrderRequestItem.class);

  @Override
  public CancelOrderRequest parse(JsonParser jsonParser) throws IOException {
    CancelOrderRequest instance = new CancelOrderRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input such as JSON null gives null instead of an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Has no effect after "order_details" is parsed, because the nested mapper stops on that
      // object's end token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CancelOrderRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order_details".equals(fieldName)) {
      // The nested mapper reads the whole order_details object, including its closing brace.
      instance.setCancelOrderRequestItem(COM_ELVEVIO_MODEL_DTO_REQUEST_CANCELORDERREQUESTITEM__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Any other key, unknown ones included, goes to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CancelOrderRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null item is left out, so the output then holds only the inherited fields.
    if (object.getCancelOrderRequestItem() != null) {
      jsonGenerator.writeFieldName("order_details");
      COM_ELVEVIO_MODEL_DTO_REQUEST_CANCELORDERREQUESTITEM__JSONOBJECTMAPPER.serialize(object.getCancelOrderRequestItem(), jsonGenerator, true);
    }
    // false writes the inherited fields into this object rather than as a separate nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
