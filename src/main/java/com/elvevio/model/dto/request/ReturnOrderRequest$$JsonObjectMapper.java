/*
 * Converts ReturnOrderRequest to and from JSON. parseField handles the two boolean flags and the
 * "items" array, and gives every other name to the BaseRequest mapper. serialize writes the flags,
 * then the items array, then the base fields, all inside one object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReturnOrderRequest$$JsonObjectMapper extends JsonMapper<ReturnOrderRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<ReturnOrderRequestItems> COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReturnOrderRequestItems.class);

  @Override
  public ReturnOrderRequest parse(JsonParser jsonParser) throws IOException {
    ReturnOrderRequest instance = new ReturnOrderRequest();
    // An unstarted parser is advanced onto the opening token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input that is not an object is skipped and yields null.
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
  public void parseField(ReturnOrderRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appendComment".equals(fieldName)) {
      // getValueAsBoolean converts the current value instead of requiring a boolean token. A value
      // it cannot convert gives false, and a key that never appears leaves the field at its
      // default of false.
      instance.setAppendComment(jsonParser.getValueAsBoolean());
    } else if ("notify".equals(fieldName)) {
      instance.setNotify(jsonParser.getValueAsBoolean());
    } else if ("items".equals(fieldName)) {
      // Only a real array builds a list; any other value, including JSON null, sets the list to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReturnOrderRequestItems> itemList;
        itemList = new ArrayList<ReturnOrderRequestItems>();
        // Each nextToken moves to the next element, and the item mapper consumes that element up
        // to its end. An element that is JSON null is not an object, so null is added in its
        // place.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          itemList.add(COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setReturnOrderRequestItems(itemList);
      } else {
        instance.setReturnOrderRequestItems(null);
      }
    } else {
      // Because the array loop stops on END_ARRAY, the skipChildren call after this method in
      // parse has nothing left to skip for "items".
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ReturnOrderRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both flags are written even when they are false, so they always appear in the output.
    jsonGenerator.writeBooleanField("appendComment", object.isAppendComment());
    jsonGenerator.writeBooleanField("notify", object.isNotify());
    List<ReturnOrderRequestItems> lists = object.getReturnOrderRequestItems();
    // A null list leaves out the "items" key entirely, while an empty list writes "items":[].
    if (lists != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (ReturnOrderRequestItems returnOrderRequest : lists) {
        // Null elements are dropped. For example, a list [a, null, b] becomes a JSON array of two
        // objects, so a round trip does not keep the list length.
        if (returnOrderRequest != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_RETURNORDERREQUESTITEMS__JSONOBJECTMAPPER.serialize(returnOrderRequest, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The base fields come last, inside the same object, because false stops the base mapper from
    // opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
