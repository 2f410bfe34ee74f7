/*
 * Converts between a JSON object and a ConfigurableProducts instance using the Jackson streaming
 * parser and generator behind LoganSquare's JsonMapper. parse walks the object's keys and hands
 * each value to parseField. parseField sets the matching property and passes the "options" object
 * and each "products" element to their own mappers. serialize writes the same keys, leaving out
 * options and products when they are null. It writes the surrounding braces only when
 * writeStartAndEnd is true, so the fields can also be placed inside an outer object.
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

public final class ConfigurableProducts$$JsonObjectMapper extends JsonMapper<ConfigurableProducts> {
  /**
   * Both nested mappers are looked up once when this class loads. They are then reused for every
   * options object and every element of the products array.
   */
  private static final JsonMapper<ProductOptions> PRODUCT_OPTIONS_MAPPER = LoganSquare.mapperFor(ProductOptions.class);
  private static final JsonMapper<Products> PRODUCTS_MAPPER = LoganSquare.mapperFor(Products.class);
  
  @Override
  public ConfigurableProducts parse(JsonParser jsonParser) throws IOException {
    ConfigurableProducts r = new ConfigurableProducts();
    // A parser that has not been read yet has no current token, so it is advanced once. A parser
    // handed over by an outer mapper already rests on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, including a JSON null, is skipped whole and gives null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(r, fieldName, jsonParser);
      // After parseField, skipChildren steps past any object or array that was not consumed, such
      // as one under an unknown key, so the loop lands on the next key. For scalars and for values
      // a nested mapper has already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return r;
  }

  @Override
  public void parseField(ConfigurableProducts object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_belt_size_available".equals(fieldName)) {
      // Jackson's getValueAsBoolean turns a JSON null into false. A key that is absent leaves the
      // field at its initial false.
      object.setBeltSizeAvailable(jsonParser.getValueAsBoolean());
    } else if ("is_belt_width_available".equals(fieldName)) {
      object.setBeltWidthAvailable(jsonParser.getValueAsBoolean());
    } else if ("is_color_available".equals(fieldName)) {
      object.setColorAvailable(jsonParser.getValueAsBoolean());
    } else if ("options".equals(fieldName)) {
      object.setProductOptions(PRODUCT_OPTIONS_MAPPER.parse(jsonParser));
    } else if ("products".equals(fieldName)) {
      // A products value that is not an array, for example null, sets the list to null. An element
      // that is not an object comes back from the nested mapper as null and is still added, so
      // [{...}, 5] gives a list of two entries whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Products> collection1 = new ArrayList<Products>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Products simpleItem;

          simpleItem = PRODUCTS_MAPPER.parse(jsonParser);

          collection1.add(simpleItem);
        }
        object.setProducts(collection1);
      } else {
        object.setProducts(null);
      }
    } else if ("is_size_available".equals(fieldName)) {
      object.setSizeAvailable(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ConfigurableProducts object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeBooleanField("is_belt_size_available", object.isBeltSizeAvailable());
    jsonGenerator.writeBooleanField("is_belt_width_available", object.isBeltWidthAvailable());
    jsonGenerator.writeBooleanField("is_color_available", object.isColorAvailable());
    if (object.getProductOptions() != null) {
      jsonGenerator.writeFieldName("options");
      PRODUCT_OPTIONS_MAPPER.serialize(object.getProductOptions(), jsonGenerator, true);
    }

    List<Products> lists1 = object.getProducts();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Products simpleItem1 : lists1) {

        // Null entries are dropped on output, so the two-entry list above is written back as a
        // one-element array.
        if (simpleItem1 != null) {
          PRODUCTS_MAPPER.serialize(simpleItem1, jsonGenerator,true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeBooleanField("is_size_available", object.isSizeAvailable());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
