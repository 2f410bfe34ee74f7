/*
 * Converts between JSON and DesignLabItems. parse loops over the keys of one object, and
 * parseField copies the id, sku, name and price strings, the special-price flag and the
 * custom_attributes array into the instance through its setters. Each array element is handled by
 * the CustomAttributesLanguage mapper. serialize writes the same keys back, omitting nulls but
 * always writing the boolean.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DesignLabItems$$JsonObjectMapper extends JsonMapper<DesignLabItems> {
  /**
   * Looked up once when the class loads and reused for every element of custom_attributes, in both
   * directions.
   */
  private static final JsonMapper<CustomAttributesLanguage> COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomAttributesLanguage.class);

  @Override
  public DesignLabItems parse(JsonParser jsonParser) throws IOException {
    DesignLabItems instance = new DesignLabItems();
    // A fresh parser is advanced onto its first token; a parent mapper's parser already sits on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, gives null instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that holds an object or array, keeping the loop on
      // key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DesignLabItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("original_price".equals(fieldName)) {
      // Prices are read with getValueAsString, so a JSON number such as 19.5 is stored as its text
      // and JSON null is stored as null.
      instance.setOriginalPrice(jsonParser.getValueAsString(null));
    } else if ("offer_price".equals(fieldName)) {
      instance.setOfferPrice(jsonParser.getValueAsString(null));
    } else if ("has_special_price".equals(fieldName)) {
      // false for JSON null or a missing key; true for JSON true, a non-zero number or the text
      // "true".
      instance.setHasSpecialPrice(jsonParser.getValueAsBoolean());
    } else if ("custom_attributes".equals(fieldName)) {
      // A non-array value sets the list to null. A JSON null element is added as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomAttributesLanguage> collection1 = new ArrayList<CustomAttributesLanguage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomAttributesLanguage value1;
          value1 = COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setCustomAttributes(collection1);
      } else {
        instance.setCustomAttributes(null);
      }
    }
  }

  @Override
  public void serialize(DesignLabItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOriginalPrice() != null) {
      jsonGenerator.writeStringField("original_price", object.getOriginalPrice());
    }
    if (object.getOfferPrice() != null) {
      jsonGenerator.writeStringField("offer_price", object.getOfferPrice());
    }
    // Always written, so an item parsed without this key is serialized with "has_special_price":
    // false.
    jsonGenerator.writeBooleanField("has_special_price", object.isHasSpecialPrice());
    // Null elements are skipped, so serialize can write fewer attributes than the list holds.
    final List<CustomAttributesLanguage> lslocalcustomAttributes = object.getCustomAttributes();
    if (lslocalcustomAttributes != null) {
      jsonGenerator.writeFieldName("custom_attributes");
      jsonGenerator.writeStartArray();
      for (CustomAttributesLanguage element1 : lslocalcustomAttributes) {
        if (element1 != null) {
          COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
