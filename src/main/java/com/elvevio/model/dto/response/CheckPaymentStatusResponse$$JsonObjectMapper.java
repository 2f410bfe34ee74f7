/*
 * Maps CheckPaymentStatusResponse to and from JSON: base_grand_total and status are read as
 * strings, and every other key is passed on to the BaseResponse mapper. parse loops over the
 * object's keys and calls parseField for each value; serialize writes the two strings when they
 * are set and then has the base mapper add its own fields to the same object.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckPaymentStatusResponse$$JsonObjectMapper extends JsonMapper<CheckPaymentStatusResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public CheckPaymentStatusResponse parse(JsonParser jsonParser) throws IOException {
    CheckPaymentStatusResponse instance = new CheckPaymentStatusResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, is skipped and gives null.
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

  public void parseField(CheckPaymentStatusResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_grand_total".equals(fieldName)) {
      // getValueAsString(null) turns a numeric value such as 12.5 into the text "12.5", and gives
      // null for JSON null or for objects and arrays.
      instance.setGrandTotal(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setPaymentStatus(jsonParser.getValueAsString(null));
    } else  {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CheckPaymentStatusResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.getGrandTotal() != null) {
      jsonGenerator.writeStringField("base_grand_total", object.getGrandTotal());
    }
    if (object.getPaymentStatus() != null) {
      jsonGenerator.writeStringField("status", object.getPaymentStatus());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
