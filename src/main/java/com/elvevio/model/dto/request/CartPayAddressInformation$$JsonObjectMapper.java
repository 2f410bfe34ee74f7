/*
 * Converts CartPayAddressInformation to and from JSON. The two nested address objects are read and
 * written by their own LoganSquare mappers. The shipping carrier and method codes are read and
 * written as plain strings. serialize leaves out any member that is null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPayAddressInformation$$JsonObjectMapper extends JsonMapper<CartPayAddressInformation> {
  /**
   * Both nested mappers are fetched once when the class loads and reused by every parse and
   * serialize.
   */
  private static final JsonMapper<CartPayShippingAddress> cartPayShippingAddressMapper = LoganSquare.mapperFor(CartPayShippingAddress.class);
  private static final JsonMapper<CartPayBillingAddress> cartPayBillingAddressMapper = LoganSquare.mapperFor(CartPayBillingAddress.class);

  @Override
  public CartPayAddressInformation parse(JsonParser jsonParser) throws IOException {
    CartPayAddressInformation instance = new CartPayAddressInformation();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null, so a JSON null address sets that address to null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After a nested address is parsed, the parser stands on the inner END_OBJECT. skipChildren
    // does nothing there, and the next nextToken moves on to the outer object's next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartPayAddressInformation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("billing_address".equals(fieldName)) {
      // The nested mapper starts from the current token. For "billing_address":null that token is
      // not START_OBJECT, so it returns null and the setter stores null.
      instance.setCartPayBillingAddress(cartPayBillingAddressMapper.parse(jsonParser));
    } else if ("shipping_address".equals(fieldName)) {
      instance.setCartPayShippingAddress(cartPayShippingAddressMapper.parse(jsonParser));
    } else if ("shipping_carrier_code".equals(fieldName)) {
      instance.setShippingCarrierCode(jsonParser.getValueAsString(null));
    } else if ("shipping_method_code".equals(fieldName)) {
      instance.setShippingMethodCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartPayAddressInformation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartPayBillingAddress() != null) {
      // The key is written first, then the nested mapper with true so it writes its own braces,
      // giving "billing_address":{...}.
      jsonGenerator.writeFieldName("billing_address");
      cartPayBillingAddressMapper.serialize(object.getCartPayBillingAddress(), jsonGenerator, true);
    }
    if (object.getCartPayShippingAddress() != null) {
      jsonGenerator.writeFieldName("shipping_address");
      cartPayShippingAddressMapper.serialize(object.getCartPayShippingAddress(), jsonGenerator, true);
    }
    if (object.getShippingCarrierCode() != null) {
      // Unlike the addresses, the codes are written as plain string fields and skipped when null.
      jsonGenerator.writeStringField("shipping_carrier_code", object.getShippingCarrierCode());
    }
    if (object.getShippingMethodCode() != null) {
      jsonGenerator.writeStringField("shipping_method_code", object.getShippingMethodCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
