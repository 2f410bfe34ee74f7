/*
 * Reads and writes CartItems JSON with Jackson's streaming API, under LoganSquare's mapper
 * contract. parse iterates over the fields of one object, and parseField assigns each recognised
 * key through the CartItems setters, handing nested option objects to the CartCustomOptions
 * mapper. The custom_options key is shared by two properties. On read, one mixed array is split
 * into a string list and an object list; on write, both lists are joined back into a single array.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartItems$$JsonObjectMapper extends JsonMapper<CartItems> {
  /**
   * Looked up once when the class loads and reused for every element of custom_options that is a
   * JSON object.
   */
  private static final JsonMapper<CartCustomOptions> COM_ELVEVIO_MODEL_CARTCUSTOMOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartCustomOptions.class);

  @Override
  public CartItems parse(JsonParser jsonParser) throws IOException {
    CartItems instance = new CartItems();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any value that is not an object yields null rather than an instance with
    // default fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unconsumed, such as the value of an unknown key; after a
      // parsed array the current token is END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Object elements go to the option-object list; every other array element is read with
    // getValueAsString, so a JSON null element is stored as null.
    // Any value other than an array sets the list to null.
    if ("custom_options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        // Stays null until the first object element, so an array with no objects leaves the object
        // list untouched instead of replacing it with an empty one.
        ArrayList<CartCustomOptions> collection2 = null;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            if (collection2 == null) {
              collection2 = new ArrayList<CartCustomOptions>();
            }
            collection2.add(COM_ELVEVIO_MODEL_CARTCUSTOMOPTIONS__JSONOBJECTMAPPER.parse(jsonParser));
          }
          else {
            collection.add(jsonParser.getValueAsString(null));
          }
        }
        // For ["red", {"color":"blue"}], the string list becomes ["red"] and the object list holds
        // one parsed option; for [], the string list is empty and the object list keeps its
        // previous value.
        instance.setCustomOptionString(collection);
        if (collection2 != null) {
          instance.setCustom_options(collection2);
        }
      }
      else {
        instance.setCustomOptionString(null);
      }
    }
    else if ("custom_options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartCustomOptions> collection2 = new ArrayList<CartCustomOptions>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_ELVEVIO_MODEL_CARTCUSTOMOPTIONS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCustom_options(collection2);
      }
      else {
        instance.setCustom_options(null);
      }
    }
    else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    }
    else if ("is_custom".equals(fieldName)) {
      // getValueAsInt converts a numeric string such as "3" to 3, and yields 0 for null or for
      // text that is not a number.
      instance.setIs_custom(jsonParser.getValueAsInt());
    }
    else if ("item_id".equals(fieldName)) {
      instance.setItem_id(jsonParser.getValueAsInt());
    }
    else if ("items_count".equals(fieldName)) {
      instance.setItems_count(jsonParser.getValueAsInt());
    }
    else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
    else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    }
    else if ("product_type".equals(fieldName)) {
      instance.setProduct_type(jsonParser.getValueAsString(null));
    }
    else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    }
    else if ("quote_id".equals(fieldName)) {
      instance.setQuote_id(jsonParser.getValueAsString(null));
    }
    else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When both lists are present, the array opened here is left open so the object elements
    // follow inside it; strings ["a"] plus one option give "custom_options":["a",{...}].
    List<String> lslist = object.getCustomOptionString();
    if (lslist != null) {
      jsonGenerator.writeFieldName("custom_options");
      jsonGenerator.writeStartArray();
      for (String lslistitem : lslist) {
        // Null strings and null option entries are dropped rather than written as JSON null.
        if (lslistitem != null) {
          jsonGenerator.writeString(lslistitem);
        }
      }
      if (object.getCustom_options() == null) {
        jsonGenerator.writeEndArray();
      }
    }
    List<CartCustomOptions> lslist2 = object.getCustom_options();
    if (lslist2 != null) {
      // With no string list, the field name and array have to be opened here, before the object
      // elements are written.
      if (lslist == null) {
        jsonGenerator.writeFieldName("custom_options");
        jsonGenerator.writeStartArray();
      }
      for (CartCustomOptions lslist2item : lslist2) {
        if (lslist2item != null) {
          COM_ELVEVIO_MODEL_CARTCUSTOMOPTIONS__JSONOBJECTMAPPER.serialize(lslist2item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    // The int properties are primitives, so they are always written, as 0 when never set.
    jsonGenerator.writeNumberField("is_custom", object.getIs_custom());
    jsonGenerator.writeNumberField("item_id", object.getItem_id());
    jsonGenerator.writeNumberField("items_count", object.getItems_count());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    if (object.getProduct_type() != null) {
      jsonGenerator.writeStringField("product_type", object.getProduct_type());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getQuote_id() != null) {
      jsonGenerator.writeStringField("quote_id", object.getQuote_id());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
