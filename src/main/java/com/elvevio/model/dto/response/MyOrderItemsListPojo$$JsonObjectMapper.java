/*
 * Converts MyOrderItemsListPojo to and from JSON with a streaming Jackson parser and generator.
 * parse reads the object one key at a time and hands each value to parseField. parseField sets the
 * matching property, and for nested order details, product details and the two lists of child
 * items it calls the shared mappers, which recurse into the same logic. serialize writes the same
 * keys back out. Keys that parseField does not name are read past and dropped, and a value that
 * should be an object but is not becomes null.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MyOrderItemsListPojo$$JsonObjectMapper extends JsonMapper<MyOrderItemsListPojo> {
  /**
   * Each mapper is looked up once when the class loads and shared by every call. The list entries
   * use a mapper for this same type, so nested order lists recurse as deep as the input goes.
   */
  private static final JsonMapper<MyOrdersProductDetailsPojo> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTDETAILSPOJO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersProductDetailsPojo.class);
  private static final JsonMapper<MyOrderItemsListPojo> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrderItemsListPojo.class);
  private static final JsonMapper<MyOrdersOrderDetailsPojo> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSORDERDETAILSPOJO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersOrderDetailsPojo.class);

  @Override
  public MyOrderItemsListPojo parse(JsonParser jsonParser) throws IOException {
    MyOrderItemsListPojo instance = new MyOrderItemsListPojo();
    // A parser that has not been advanced yet has no current token, so it is first moved onto one
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a string, is skipped whole and yields
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and parses it. skipChildren then jumps over an
    // object or array value that parseField ignored, so the next pass lands on the following key.
    // After a value that parseField consumed, the parser already sits on its closing token and
    // skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyOrderItemsListPojo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cancel_request_sent".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, so an unreadable value
      // and an explicit 0 end up the same.
      instance.setCancelRequestSent(jsonParser.getValueAsInt());
    } else if ("created_at".equals(fieldName)) {
      // Strings, numbers and booleans come back as text, while a JSON null or an object or array
      // value gives the null default.
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("entity_id".equals(fieldName)) {
      instance.setEntityId(jsonParser.getValueAsString(null));
    } else if ("increment_id".equals(fieldName)) {
      instance.setIncrementId(jsonParser.getValueAsString(null));
    } else if ("myClosedOrdersItems".equals(fieldName)) {
      // A value that is not an array, including JSON null, sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setMyClosedOrdersItems(null);
      } else {
        ArrayList<MyOrderItemsListPojo> collection1 = new ArrayList<MyOrderItemsListPojo>();
        // Each element is parsed with the parser on its first token. For input [{...}, null] the
        // second element parses to null, so the list holds two entries and one of them is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MyOrderItemsListPojo item1 = COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setMyClosedOrdersItems(collection1);
      }
    } else if ("myOpenOrdersItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setMyOpenOrdersItems(null);
      } else {
        ArrayList<MyOrderItemsListPojo> collection2 = new ArrayList<MyOrderItemsListPojo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MyOrderItemsListPojo item2 = COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.setMyOpenOrdersItems(collection2);
      }
    } else if ("myOrdersOrderDetails".equals(fieldName)) {
      instance.setMyOrdersOrderDetails(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSORDERDETAILSPOJO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("myOrdersProductDetails".equals(fieldName)) {
      instance.setMyOrdersProductDetails(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTDETAILSPOJO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MyOrderItemsListPojo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened and will
    // close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // This field is written on every call because an int has no null state, so an unset value goes
    // out as 0. The string and object fields below are left out when they are null.
    jsonGenerator.writeNumberField("cancel_request_sent", object.getCancelRequestSent());
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getEntityId() != null) {
      jsonGenerator.writeStringField("entity_id", object.getEntityId());
    }
    if (object.getIncrementId() != null) {
      jsonGenerator.writeStringField("increment_id", object.getIncrementId());
    }
    List<MyOrderItemsListPojo> lista = object.getMyClosedOrdersItems();
    if (lista != null) {
      jsonGenerator.writeFieldName("myClosedOrdersItems");
      jsonGenerator.writeStartArray();
      for (MyOrderItemsListPojo myOrderItemsList1 : lista) {
        // Null entries are dropped, so the list [{...}, null] from the parse example is written
        // back with one element.
        if (myOrderItemsList1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.serialize(myOrderItemsList1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<MyOrderItemsListPojo> lista1 = object.getMyOpenOrdersItems();
    if (lista1 != null) {
      jsonGenerator.writeFieldName("myOpenOrdersItems");
      jsonGenerator.writeStartArray();
      for (MyOrderItemsListPojo myOrderItemsList1 : lista1) {
        if (myOrderItemsList1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.serialize(myOrderItemsList1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMyOrdersOrderDetails() != null) {
      jsonGenerator.writeFieldName("myOrdersOrderDetails");
      // Nested objects pass true so that each gets its own braces after the field name written
      // just before.
      COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSORDERDETAILSPOJO__JSONOBJECTMAPPER.serialize(object.getMyOrdersOrderDetails(), jsonGenerator, true);
    }
    if (object.getMyOrdersProductDetails() != null) {
      jsonGenerator.writeFieldName("myOrdersProductDetails");
      COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTDETAILSPOJO__JSONOBJECTMAPPER.serialize(object.getMyOrdersProductDetails(), jsonGenerator, true);
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getTotal() != null) {
      jsonGenerator.writeStringField("total", object.getTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
