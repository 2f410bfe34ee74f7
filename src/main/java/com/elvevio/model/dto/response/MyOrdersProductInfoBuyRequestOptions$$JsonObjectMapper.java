/*
 * Reads and writes the seven string options of a buy request as a flat JSON object. parse steps
 * through the object's fields and passes each one to parseField, which matches the key exactly and
 * sets the string. serialize writes every non-null field under the same keys, so a null field is
 * simply absent from the output.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrdersProductInfoBuyRequestOptions$$JsonObjectMapper extends JsonMapper<MyOrdersProductInfoBuyRequestOptions> {

    @Override
    public MyOrdersProductInfoBuyRequestOptions parse(JsonParser jsonParser) throws IOException {
      MyOrdersProductInfoBuyRequestOptions instance = new MyOrdersProductInfoBuyRequestOptions();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      // skipChildren after each field drops any object or array value. This covers unknown keys
      // and also known ones, since parseField reads only scalar text.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(MyOrdersProductInfoBuyRequestOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
      // getValueAsString(null) turns JSON numbers and booleans into text, and gives null for JSON
      // null or for an object or array; for example "qty": 2 is stored as "2". Keys are
      // case-sensitive, and "zips-type1" keeps its hyphen even though the Java field name does
      // not.
      if ("customImagepath".equals(fieldName)) {
        instance.setCustomImagepath(jsonParser.getValueAsString(null));
      } else if ("customMeasure".equals(fieldName)) {
        instance.setCustomMeasure(jsonParser.getValueAsString(null));
      } else if ("jsonNameVal".equals(fieldName)) {
        instance.setJsonNameVal(jsonParser.getValueAsString(null));
      } else if ("lining".equals(fieldName)) {
        instance.setLining(jsonParser.getValueAsString(null));
      } else if ("qty".equals(fieldName)) {
        instance.setQty(jsonParser.getValueAsString(null));
      } else if ("size".equals(fieldName)) {
        instance.setSize(jsonParser.getValueAsString(null));
      } else if ("zips-type1".equals(fieldName)) {
        instance.setZips_type1(jsonParser.getValueAsString(null));
      }
    }

    @Override
    public void serialize(MyOrdersProductInfoBuyRequestOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }

      // Fields are written in alphabetical key order, whatever order they were parsed in.
      if (object.getCustomImagepath() != null) {
        jsonGenerator.writeStringField("customImagepath", object.getCustomImagepath());
      }
      if (object.getCustomMeasure() != null) {
        jsonGenerator.writeStringField("customMeasure", object.getCustomMeasure());
      }
      if (object.getJsonNameVal() != null) {
        jsonGenerator.writeStringField("jsonNameVal", object.getJsonNameVal());
      }
      if (object.getLining() != null) {
        jsonGenerator.writeStringField("lining", object.getLining());
      }
      if (object.getQty() != null) {
        jsonGenerator.writeStringField("qty", object.getQty());
      }
      if (object.getSize() != null) {
        jsonGenerator.writeStringField("size", object.getSize());
      }
      if (object.getZips_type1() != null) {
        jsonGenerator.writeStringField("zips-type1", object.getZips_type1());
      }

      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
}
