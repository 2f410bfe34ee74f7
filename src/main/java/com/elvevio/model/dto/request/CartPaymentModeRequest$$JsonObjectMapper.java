/*
 * Converts a payment-method request to and from JSON. It handles its own method key and passes
 * every other key to the mapper LoganSquare supplies for BaseRequest. The method value is itself
 * an object, read and written by the PaymentMethod mapper, so parsing runs one mapper inside
 * another on the same parser.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPaymentModeRequest$$JsonObjectMapper extends JsonMapper<CartPaymentModeRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<PaymentMethod> COM_ELVEVIO_MODEL_DTO_REQUEST_PAYMENTMETHOD__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethod.class);

  @Override
  public CartPaymentModeRequest parse(JsonParser jsonParser) throws IOException {
    CartPaymentModeRequest instance = new CartPaymentModeRequest();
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
  public void parseField(CartPaymentModeRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // When method is not a JSON object, the PaymentMethod mapper returns null, so the field ends
    // up null instead of raising an error.
    if ("method".equals(fieldName)) {
      instance.setPaymentMethod(COM_ELVEVIO_MODEL_DTO_REQUEST_PAYMENTMETHOD__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CartPaymentModeRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeFieldName("method");
      COM_ELVEVIO_MODEL_DTO_REQUEST_PAYMENTMETHOD__JSONOBJECTMAPPER.serialize(object.getPaymentMethod(), jsonGenerator, true);
    }
    // Passing false makes the base mapper add its fields to the object already opened here instead
    // of starting a second one. Those fields are written after method.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
