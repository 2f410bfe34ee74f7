/*
 * Converts a PaymentMethods entry, a code and a title, to and from a flat JSON object. parse walks
 * the object and hands each key to parseField, which sets code or title and ignores every other
 * key. serialize writes each non-null string back under the same key.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentMethods$$JsonObjectMapper extends JsonMapper<PaymentMethods> {

    @Override
    public PaymentMethods parse(JsonParser jsonParser) throws IOException {
      PaymentMethods instance = new PaymentMethods();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      // skipChildren after each field discards an object or array value. That includes one under
      // "code" or "title", for which getValueAsString(null) yields null.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(PaymentMethods instance, String fieldName, JsonParser jsonParser) throws IOException {
      if ("code".equals(fieldName)) {
        // A JSON number or boolean is stored as its text, so "code": 5 becomes "5".
        instance.setCode(jsonParser.getValueAsString(null));
      } else if ("title".equals(fieldName)) {
        instance.setTitle(jsonParser.getValueAsString(null));
      }
    }

    @Override
    public void serialize(PaymentMethods object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }

      if (object.getCode() != null) {
        jsonGenerator.writeStringField("code", object.getCode());
      }
      if (object.getTitle() != null) {
        jsonGenerator.writeStringField("title", object.getTitle());
      }

      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
}
