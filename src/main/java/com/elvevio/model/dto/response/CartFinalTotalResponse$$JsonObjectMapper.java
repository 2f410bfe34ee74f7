/*
 * Reads and writes the JSON form of CartFinalTotalResponse: the integer keys discount_amount,
 * grand_total and subtotal map to its three totals, and every other key goes to the BaseResponse
 * mapper. parse walks the object key by key and calls parseField for each value, while serialize
 * writes the three numbers and then appends the base fields into the same object.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartFinalTotalResponse$$JsonObjectMapper extends JsonMapper<CartFinalTotalResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public CartFinalTotalResponse parse(JsonParser jsonParser) throws IOException {
    CartFinalTotalResponse instance = new CartFinalTotalResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, is skipped whole and yields null instead of an
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread, this skips to its end so
      // the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CartFinalTotalResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("discount_amount".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot convert, such as null, while a numeric string
      // like "250" becomes 250.
      instance.setDiscountAmmount(jsonParser.getValueAsInt());
    } else if ("grand_total".equals(fieldName)) {
      instance.setGrandTotal(jsonParser.getValueAsInt());
    } else if ("subtotal".equals(fieldName)) {
      instance.setSubTotal(jsonParser.getValueAsInt());
    } else  {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CartFinalTotalResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("discount_amount", object.getDiscountAmmount());
    jsonGenerator.writeNumberField("grand_total", object.getGrandTotal());
    jsonGenerator.writeNumberField("subtotal", object.getSubTotal());
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
