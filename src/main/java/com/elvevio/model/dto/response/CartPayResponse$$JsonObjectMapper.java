/*
 * Maps CartPayResponse to and from JSON: totals is parsed as a nested CartTotal object,
 * payment_methods as an array of PaymentMethods objects, and any other key falls through to the
 * BaseResponse mapper. parse drives a key-by-key loop over the object and calls parseField for
 * each value; serialize writes the two own fields, then lets the base mapper add its fields inside
 * the same object.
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

public final class CartPayResponse$$JsonObjectMapper extends JsonMapper<CartPayResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * The nested mappers are resolved once at class load and reused for each totals value and for
   * each array element.
   */
  private static final JsonMapper<CartTotal> COM_ELVEVIO_MODEL_DTO_RESPONSE_CARTTOTAL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartTotal.class);

  private static final JsonMapper<PaymentMethods> COM_ELVEVIO_MODEL_DTO_RESPONSE_PAYMENTMETHODS__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethods.class);

  @Override
  public CartPayResponse parse(JsonParser jsonParser) throws IOException {
    CartPayResponse instance = new CartPayResponse();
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

  public void parseField(CartPayResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("totals".equals(fieldName)) {
      instance.setCartTotal(COM_ELVEVIO_MODEL_DTO_RESPONSE_CARTTOTAL__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("payment_methods".equals(fieldName)) {
      // A value that is not an array, such as JSON null, sets the list to null rather than an
      // empty list; an empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PaymentMethods> collection1 = new ArrayList<PaymentMethods>();
        // Each nextToken moves onto the next element's START_OBJECT, and the element mapper reads
        // through its END_OBJECT, so the loop ends on END_ARRAY; a non-object element is added as
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ELVEVIO_MODEL_DTO_RESPONSE_PAYMENTMETHODS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPaymentMethods(collection1);
      } else {
        instance.setPaymentMethods(null);
      }
    } else  {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CartPayResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartTotal() != null) {
      jsonGenerator.writeFieldName("totals");
      COM_ELVEVIO_MODEL_DTO_RESPONSE_CARTTOTAL__JSONOBJECTMAPPER.serialize(object.getCartTotal(), jsonGenerator, true);
    }
    List<PaymentMethods> lslist1 = object.getPaymentMethods();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("payment_methods");
      jsonGenerator.writeStartArray();
      for (PaymentMethods paymentmethods_item : lslist1) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (paymentmethods_item != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PAYMENTMETHODS__JSONOBJECTMAPPER.serialize(paymentmethods_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
