/*
 * Reads and writes a ReturnOrderRequestNew as a JSON object whose only recognised key,
 * "order_item_details", holds a nested item object. parse loops over the keys and calls
 * parseField, which hands the nested value to the item mapper. serialize writes the key and lets
 * the item mapper emit a complete braced object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReturnOrderRequestNew$$JsonObjectMapper extends JsonMapper<ReturnOrderRequestNew> {
  /**
   * Looked up once from LoganSquare when the class loads, then reused for every nested item in
   * both directions.
   */
  private static final JsonMapper<ReturnOrderRequestItemNew> COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMNEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReturnOrderRequestItemNew.class);

  @Override
  public ReturnOrderRequestNew parse(JsonParser jp) throws IOException {
    ReturnOrderRequestNew object = new ReturnOrderRequestNew();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ReturnOrderRequestNew object, String fieldName, JsonParser jp) throws IOException {
    if ("order_item_details".equals(fieldName)) {
      // The parser already sits on the value's START_OBJECT, so the item mapper skips its advance
      // step and reads through the matching END_OBJECT. A non-object value gives a null item.
      object.setOrderItemDetails(COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMNEW__JSONOBJECTMAPPER.parse(jp));
    }
  }

  @Override
  public void serialize(ReturnOrderRequestNew object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getOrderItemDetails() != null) {
      jgen.writeFieldName("order_item_details");
      // true makes the item mapper write its own braces, because this level wrote only the field
      // name.
      COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMNEW__JSONOBJECTMAPPER.serialize(object.getOrderItemDetails(), jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
