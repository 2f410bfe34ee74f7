/*
 * Converts ProductOptions to and from JSON, where each of four keys holds an array of option
 * objects: sizes_belt, belt_width and size hold ProductSize entries, and color holds ProductColor
 * entries. parse steps through the top-level object and hands each key to parseField. parseField
 * builds an ArrayList by passing each array element to the shared element mapper and stores the
 * list through the matching setter. serialize reads the same lists through the getters and writes
 * each non-null one as an array, passing every element back to those mappers.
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

public final class ProductOptions$$JsonObjectMapper extends JsonMapper<ProductOptions> {
  /**
   * Element mappers are looked up once, when this class is initialised, and parse and serialize
   * share them for every instance.
   */
  private static final JsonMapper<ProductSize> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductSize.class);
  private static final JsonMapper<ProductColor> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTCOLOR__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductColor.class);

  public ProductOptions parse(JsonParser jsonParser) throws IOException {
    ProductOptions instance = new ProductOptions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and calls parseField. skipChildren then jumps past
    // any object or array that parseField left unread, such as the value of an unknown key, so the
    // next token is the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ProductOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sizes_belt".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets the list to null rather than to
      // an empty list; for example "sizes_belt": null makes getProductBeltSize() return null.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setProductBeltSize(null);
        return;
      }
      ArrayList<ProductSize> collection1 = new ArrayList<ProductSize>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        // ProductSize parsing returns null for an element that is not an object, so [{...}, null]
        // stores a two-entry list whose second entry is null.
        collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setProductBeltSize(collection1);
    } else if ("belt_width".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setProductBeltWidth(null);
        return;
      }
      ArrayList<ProductSize> collection1 = new ArrayList<ProductSize>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setProductBeltWidth(collection1);
    } else if ("color".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setProductColor(null);
        return;
      }
      ArrayList<ProductColor> collection1 = new ArrayList<ProductColor>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTCOLOR__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setProductColor(collection1);
    } else if ("size".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setProductSize(null);
        return;
      }
      ArrayList<ProductSize> collection1 = new ArrayList<ProductSize>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setProductSize(collection1);
    }
  }

  public void serialize(ProductOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list is left out entirely, while an empty list is written as "sizes_belt": []. Keys
    // are written in the order sizes_belt, belt_width, color, size.
    List<ProductSize> lslocalproductBeltSize = object.getProductBeltSize();
    if (lslocalproductBeltSize != null) {
      jsonGenerator.writeFieldName("sizes_belt");
      jsonGenerator.writeStartArray();

      for (ProductSize element1 : lslocalproductBeltSize) {
        // Null entries are dropped, so the two-entry list parsed from [{...}, null] is written
        // back as a one-element array.
        if (element1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    List<ProductSize> lslocalproductBeltWidth = object.getProductBeltWidth();
    if (lslocalproductBeltWidth != null) {
      jsonGenerator.writeFieldName("belt_width");
      jsonGenerator.writeStartArray();

      for (ProductSize element1 : lslocalproductBeltWidth) {
        if (element1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    List<ProductColor> lslocalproductColor = object.getProductColor();
    if (lslocalproductColor != null) {
      jsonGenerator.writeFieldName("color");
      jsonGenerator.writeStartArray();

      for (ProductColor element2 : lslocalproductColor) {
        if (element2 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTCOLOR__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    List<ProductSize> lslocalproductSize = object.getProductSize();
    if (lslocalproductSize != null) {
      jsonGenerator.writeFieldName("size");
      jsonGenerator.writeStartArray();

      for (ProductSize element3 : lslocalproductSize) {
        if (element3 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTSIZE__JSONOBJECTMAPPER.serialize(element3, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
