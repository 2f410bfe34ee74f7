/*
 * Converts CartPayRequest to and from JSON. The addressInformation key is handled here through the
 * CartPayAddressInformation mapper, and every other key is handed to the BaseRequest mapper.
 * serialize writes addressInformation first, then the inherited fields into the same object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPayRequest$$JsonObjectMapper extends JsonMapper<CartPayRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * Fetched once at class load, alongside the parent mapper.
   */
  private static final JsonMapper<CartPayAddressInformation> cartPayAddressInformationMapper = LoganSquare.mapperFor(CartPayAddressInformation.class);

  @Override
  public CartPayRequest parse(JsonParser jsonParser) throws IOException {
    CartPayRequest instance = new CartPayRequest();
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
  public void parseField(CartPayRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only addressInformation is matched here. Every other key falls through to the parent mapper,
    // so inherited fields are still filled in.
    if ("addressInformation".equals(fieldName)) {
      instance.setCartPayAddressInformation(cartPayAddressInformationMapper.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CartPayRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartPayAddressInformation() != null) {
      jsonGenerator.writeFieldName("addressInformation");
      // true makes the nested mapper write its own braces around the address block.
      cartPayAddressInformationMapper.serialize(object.getCartPayAddressInformation(), jsonGenerator, true);
    }
    // false places the inherited fields in the object opened above, as siblings of
    // addressInformation.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
