/*
 * Converts ViewCartResponse to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one JSON object and moves onto each value before handing it to
 * parseField. parseField fills the cart's own fields and passes any other name to the BaseResponse
 * mapper. serialize writes the cart fields first, then lets the parent mapper add its fields
 * inside the same object.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.elvevio.model.CartItems;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ViewCartResponse$$JsonObjectMapper extends JsonMapper<ViewCartResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<CartItems> COM_ELVEVIO_MODEL_CARTITEMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItems.class);

  @Override
  public ViewCartResponse parse(JsonParser jsonParser) throws IOException {
    ViewCartResponse instance = new ViewCartResponse();
    // A new parser has no current token yet, so it takes one step; a parser that already sits on a
    // nested value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, is skipped whole and gives null instead
    // of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on the start of an object or array that the
      // field code did not read; skipChildren moves to its end so the next nextToken lands on the
      // following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ViewCartResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("is_active".equals(fieldName)) {
      instance.setIs_active(jsonParser.getValueAsBoolean());
    } else if ("is_virtual".equals(fieldName)) {
      instance.setIs_virtual(jsonParser.getValueAsBoolean());
    } else if ("items".equals(fieldName)) {
      // Each loop step moves onto the next element's first token and the CartItems mapper reads
      // that element; any value that is not an array, including JSON null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItems> collection1 = new ArrayList<CartItems>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ELVEVIO_MODEL_CARTITEMS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setItems(collection1);
      } else {
        instance.setItems((ArrayList<CartItems>)null);
      }
    } else if ("items_count".equals(fieldName)) {
      instance.setItems_count(jsonParser.getValueAsInt());
    } else if ("items_qty".equals(fieldName)) {
      instance.setItems_qty(jsonParser.getValueAsInt());
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdated_at(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ViewCartResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and a null item list are left out, but the int and boolean fields are always
    // written, so a default 0 or false still appears in the output.
    if (object.getCreated_at() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreated_at());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("is_active", object.is_active());
    jsonGenerator.writeBooleanField("is_virtual", object.is_virtual());
    List<CartItems> lista = object.getItems();
    if (lista != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItems items1 : lista) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (items1 != null) {
          COM_ELVEVIO_MODEL_CARTITEMS__JSONOBJECTMAPPER.serialize(items1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("items_count", object.getItems_count());
    jsonGenerator.writeNumberField("items_qty", object.getItems_qty());
    if (object.getUpdated_at() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdated_at());
    }
    // Passing false stops the parent mapper from opening or closing its own object, so its fields
    // join this one before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
