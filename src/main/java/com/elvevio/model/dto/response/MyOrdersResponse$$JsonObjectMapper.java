/*
 * Converts a MyOrdersResponse to and from JSON. It handles the open_orders and closed_orders
 * arrays itself and passes every other key to the BaseResponse mapper. parseField builds an
 * ArrayList from each array by calling the MyOrderItemsListPojo mapper once per element. serialize
 * writes the two arrays, then lets the parent mapper add its own fields into the same object.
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

public final class MyOrdersResponse$$JsonObjectMapper extends JsonMapper<MyOrdersResponse> {
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<MyOrderItemsListPojo> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrderItemsListPojo.class);

    @Override
    public MyOrdersResponse parse(JsonParser jsonParser) throws IOException {
      MyOrdersResponse instance = new MyOrdersResponse();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      // skipChildren skips any object or array that parseField left unread. After an array has
      // been read, the parser sits on END_ARRAY, and nothing is skipped.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(MyOrdersResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
      if ("closed_orders".equals(fieldName)) {
        // A value other than an array, such as JSON null, sets the list to null instead of leaving
        // it as it was.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<MyOrderItemsListPojo> collection1 = new ArrayList<MyOrderItemsListPojo>();
          // nextToken moves onto each element's START_OBJECT, and the element mapper then reads up
          // to the matching END_OBJECT. A null element makes that mapper return null, which is
          // added to the list as is.
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.parse(jsonParser));
          }
          instance.setMyClosedOrdersItems(collection1);
        } else {
          instance.setMyClosedOrdersItems(null);
        }
      } else if ("open_orders".equals(fieldName)) {
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<MyOrderItemsListPojo> collection = new ArrayList<MyOrderItemsListPojo>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            collection.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.parse(jsonParser));
          }
          instance.setMyOpenOrdersItems(collection);
        } else {
          instance.setMyOpenOrdersItems(null);
        }
      } else {
        // Any key other than the two arrays goes to the BaseResponse mapper, so inherited fields
        // are filled on this same instance.
        parentObjectMapper.parseField(instance, fieldName, jsonParser);
      }
    }

    @Override
    public void serialize(MyOrdersResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }

      List<MyOrderItemsListPojo> lslocalmyClosedOrdersItems = object.getMyClosedOrdersItems();
      if (lslocalmyClosedOrdersItems != null) {
        jsonGenerator.writeFieldName("closed_orders");
        jsonGenerator.writeStartArray();
        for (MyOrderItemsListPojo lsItem : lslocalmyClosedOrdersItems) {
          // Null entries are skipped, so a parsed list [null, {...}] is written back as a
          // one-element array.
          if (lsItem != null) {
            COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
          }
        }

        jsonGenerator.writeEndArray();
      }

      List<MyOrderItemsListPojo> lslocalmyOpenOrdersItems = object.getMyOpenOrdersItems();
      if (lslocalmyOpenOrdersItems != null) {
        jsonGenerator.writeFieldName("open_orders");
        jsonGenerator.writeStartArray();
        for (MyOrderItemsListPojo lsItem : lslocalmyOpenOrdersItems) {
          if (lsItem != null) {
            COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERITEMSLISTPOJO__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
          }
        }

        jsonGenerator.writeEndArray();
      }
      // Passing false makes the parent write only its fields, inside the object opened above and
      // before it is closed.
      parentObjectMapper.serialize((BaseResponse) object, jsonGenerator, false);
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
}
