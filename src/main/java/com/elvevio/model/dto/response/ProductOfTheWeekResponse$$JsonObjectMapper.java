/*
 * Maps ProductOfTheWeekResponse to and from JSON. It handles the "items" and "search_criteria"
 * arrays and the "total_count" string itself and hands every other key to the BaseResponse mapper.
 * Array elements are parsed and written by the mappers for ProductOfWeekItemList and
 * ProductOfWeekSearchCriteria, which are looked up once in static fields. parse drives the field
 * loop and parseField does the dispatch. serialize writes this class's keys first and then the
 * parent's keys into the same object.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOfTheWeekResponse$$JsonObjectMapper extends JsonMapper<ProductOfTheWeekResponse> {
  /**
   * All three mappers are resolved once when this class loads and are shared by every call; the
   * parent mapper handles keys inherited from BaseResponse.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductOfWeekItemList> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOfWeekItemList.class);
  private static final JsonMapper<ProductOfWeekSearchCriteria> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKSEARCHCRITERIA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOfWeekSearchCriteria.class);

  @Override
  public ProductOfTheWeekResponse parse(JsonParser jsonParser) throws IOException {
    ProductOfTheWeekResponse instance = new ProductOfTheWeekResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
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
  public void parseField(ProductOfTheWeekResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<ProductOfWeekItemList> collection12 = new java.util.ArrayList<ProductOfWeekItemList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection12.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setItemsLists((java.util.ArrayList<ProductOfWeekItemList>) collection12);
      }
      else {
        instance.setItemsLists((java.util.ArrayList<ProductOfWeekItemList>) null);
      }
    } else if ("search_criteria".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<ProductOfWeekSearchCriteria> collection1 = new java.util.ArrayList<ProductOfWeekSearchCriteria>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKSEARCHCRITERIA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setSearchLists((java.util.ArrayList<ProductOfWeekSearchCriteria>) collection1);
      }
      else {
        instance.setSearchLists((java.util.ArrayList<ProductOfWeekSearchCriteria>) null);
      }
    } else if ("total_count".equals(fieldName)) {
      instance.setTotalCount(jsonParser.getValueAsString(null));
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductOfTheWeekResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<ProductOfWeekItemList> lslist = object.getItemsLists();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();

      for (ProductOfWeekItemList lsElement : lslist) {
        if (lsElement != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<ProductOfWeekSearchCriteria> lslist1 = object.getSearchLists();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("search_criteria");
      jsonGenerator.writeStartArray();

      for (ProductOfWeekSearchCriteria lsElement1 : lslist1) {
        if (lsElement1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKSEARCHCRITERIA__JSONOBJECTMAPPER.serialize(lsElement1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTotalCount() != null) {
      jsonGenerator.writeStringField("total_count", object.getTotalCount());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
