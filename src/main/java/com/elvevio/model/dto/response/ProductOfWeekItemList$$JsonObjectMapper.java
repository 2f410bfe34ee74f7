/*
 * Maps a weekly product record to and from JSON with Jackson streaming, in the same shape as the
 * other response mappers. parse walks the object's keys, parseField sets each known key and
 * ignores the rest, and serialize writes the values back. Besides plain strings it handles an int,
 * a boolean, a nested object passed to the ConfigurableProducts mapper, and an array whose
 * elements go one at a time to the Infography mapper. Both nested mappers are looked up once when
 * the class loads and are shared by every call.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.elvevio.model.dto.common.Infography;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductOfWeekItemList$$JsonObjectMapper extends JsonMapper<ProductOfWeekItemList> {
  /**
   * LoganSquare.mapperFor resolves the mapper for a class, and keeping the result in a static
   * field means the lookup is not repeated on each parse.
   */
  private static final JsonMapper<ConfigurableProducts> COM_ELVEVIO_MODEL_DTO_RESPONSE_CONFIGURABLEPRODUCTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableProducts.class);
  private static final JsonMapper<Infography> COM_ELVEVIO_MODEL_DTO_COMMON_INFOGRAPHY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Infography.class);

  @Override
  public ProductOfWeekItemList parse(JsonParser jsonParser) throws IOException {
    ProductOfWeekItemList instance = new ProductOfWeekItemList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null rather than an error. So a nested
    // configurable_products given as a JSON null leaves that field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array that parseField left unread, such as one under an unknown
      // key. After a handled array or nested object the parser already sits on the closing token,
      // and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOfWeekItemList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("short_description".equals(fieldName)) {
      instance.setShort_description(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("size_chart".equals(fieldName)) {
      instance.setSize_chart(jsonParser.getValueAsString(null));
    } else if ("thumbnail".equals(fieldName)) {
      instance.setThumbnail(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      instance.setGender(jsonParser.getValueAsString(null));
    } else if ("min_price".equals(fieldName)) {
      instance.setMinPrice(jsonParser.getValueAsString(null));
    } else if ("max_price".equals(fieldName)) {
      instance.setMaxPrice(jsonParser.getValueAsString(null));
    } else if ("new_status".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value cannot be read as a number, so a JSON null
      // leaves newStatus at 0. A numeric string such as "3" gives 3.
      instance.setNewStatus(jsonParser.getValueAsInt());
    } else if ("has_special_price".equals(fieldName)) {
      // A JSON null or an unreadable value gives false. A JSON true, or a nonzero integer such as
      // 1, gives true.
      instance.setHasSpecialPrice(jsonParser.getValueAsBoolean());
    } else if ("configurable_products".equals(fieldName)) {
      instance.setConfigurableProducts(COM_ELVEVIO_MODEL_DTO_RESPONSE_CONFIGURABLEPRODUCTS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("infography".equals(fieldName)) {
      // Only a JSON array builds a list, and an empty array [] gives an empty list. Any other
      // value, including null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Infography> collection1 = new ArrayList<Infography>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Infography value1;
          // The nested parse starts on the token this loop just moved to. An element that is not
          // an object, such as a string "x", comes back as null and is still added, so ["x",
          // {...}] yields a list of two with null first.
          value1 = COM_ELVEVIO_MODEL_DTO_COMMON_INFOGRAPHY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setInfography(collection1);
      } else {
        instance.setInfography(null);
      }
    }
  }

  @Override
  public void serialize(ProductOfWeekItemList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getShort_description() != null) {
      jsonGenerator.writeStringField("short_description", object.getShort_description());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getSize_chart() != null) {
      jsonGenerator.writeStringField("size_chart", object.getSize_chart());
    }
    if (object.getThumbnail() != null) {
      jsonGenerator.writeStringField("thumbnail", object.getThumbnail());
    }
    if (object.getGender() != null) {
      jsonGenerator.writeStringField("gender", object.getGender());
    }
    if (object.getMinPrice() != null) {
      jsonGenerator.writeStringField("min_price", object.getMinPrice());
    }
    if (object.getMaxPrice() != null) {
      jsonGenerator.writeStringField("max_price", object.getMaxPrice());
    }
    // Primitive fields have no null state, so these two keys are always written, with 0 and false
    // when they were never set.
    jsonGenerator.writeNumberField("new_status", object.getNewStatus());
    jsonGenerator.writeBooleanField("has_special_price", object.isHasSpecialPrice());
    if (object.getConfigurableProducts() != null) {
      jsonGenerator.writeFieldName("configurable_products");
      // Passing true makes the nested mapper write its own braces after the key written just
      // above.
      COM_ELVEVIO_MODEL_DTO_RESPONSE_CONFIGURABLEPRODUCTS__JSONOBJECTMAPPER.serialize(object.getConfigurableProducts(), jsonGenerator, true);
    }
    final List<Infography> lslocalinfography = object.getInfography();
    if (lslocalinfography != null) {
      jsonGenerator.writeFieldName("infography");
      jsonGenerator.writeStartArray();
      for (Infography element1 : lslocalinfography) {
        // Null entries are left out here, so a list parsed from [null, {...}] is written back with
        // one element.
        if (element1 != null) {
          COM_ELVEVIO_MODEL_DTO_COMMON_INFOGRAPHY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
