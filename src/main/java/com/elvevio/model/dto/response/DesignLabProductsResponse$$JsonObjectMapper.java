/*
 * Converts between JSON and DesignLabProductsResponse, a BaseResponse subclass. parseField handles
 * only the "items" array and parses each element with the DesignLabItems mapper. It passes every
 * other key to the BaseResponse mapper, so inherited fields are filled on the same instance.
 * serialize writes the items array first and then the inherited fields, so both sets of keys end
 * up inside one JSON object.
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

public final class DesignLabProductsResponse$$JsonObjectMapper extends JsonMapper<DesignLabProductsResponse> {
  /**
   * Both mappers are fetched once at class load and shared by all calls.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<DesignLabItems> DESIGN_LAB_ITEMS_MAPPER = LoganSquare.mapperFor(DesignLabItems.class);
  
  @Override
  public DesignLabProductsResponse parse(JsonParser jsonParser) throws IOException {
    DesignLabProductsResponse r = new DesignLabProductsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object gives null, and its contents are skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(r, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return r;
  }

  @Override
  public void parseField(DesignLabProductsResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // An items value that is not an array, including null, sets the list to null. Elements that
      // are not objects are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DesignLabItems> collection1 = new ArrayList<DesignLabItems>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DesignLabItems simpleItem;

          simpleItem = DESIGN_LAB_ITEMS_MAPPER.parse(jsonParser);

          collection1.add(simpleItem);
        }
        object.setDesignLabItems(collection1);
      } else {
        object.setDesignLabItems(null);
      }
    } else {
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DesignLabProductsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<DesignLabItems> lists1 = object.getDesignLabItems();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (DesignLabItems simpleItem1 : lists1) {

        // Null entries are left out, so an input of [{...}, null] is written back as a one-element
        // array.
        if (simpleItem1 != null) {
          DESIGN_LAB_ITEMS_MAPPER.serialize(simpleItem1, jsonGenerator,true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // Passing false stops the parent mapper from opening and closing an object of its own, so its
    // fields continue the object begun above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
