/*
 * Converts a MyOrdersProductInfoBuyRequest to and from JSON with LoganSquare over Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each key to parseField,
 * which reads only "options" and passes its value to the options mapper kept in a static field.
 * serialize writes that nested object back under the same key, and leaves the key out when it is
 * null.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrdersProductInfoBuyRequest$$JsonObjectMapper extends JsonMapper<MyOrdersProductInfoBuyRequest> {
    private static final JsonMapper<MyOrdersProductInfoBuyRequestOptions> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUESTOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersProductInfoBuyRequestOptions.class);

    @Override
    public MyOrdersProductInfoBuyRequest parse(JsonParser jsonParser) throws IOException {
      MyOrdersProductInfoBuyRequest instance = new MyOrdersProductInfoBuyRequest();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // Anything but an object, such as JSON null or a string, is skipped whole and gives null
      // instead of an empty instance. The same check in the options mapper is how a JSON null
      // under "options" ends up as a null field.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      // skipChildren after each field skips an object or array under an unknown key. After a
      // nested object is parsed, the parser already sits on its END_OBJECT, where skipChildren
      // does nothing.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(MyOrdersProductInfoBuyRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
      if ("options".equals(fieldName)) {
        instance.setMyOrdersProductInfoBuyRequestOptions(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUESTOPTIONS__JSONOBJECTMAPPER.parse(jsonParser));
      }
    }

    @Override
    public void serialize(MyOrdersProductInfoBuyRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }

      if (object.getMyOrdersProductInfoBuyRequestOptions() != null) {
        jsonGenerator.writeFieldName("options");
        COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSPRODUCTINFOBUYREQUESTOPTIONS__JSONOBJECTMAPPER.serialize(object.getMyOrdersProductInfoBuyRequestOptions(), jsonGenerator, true);
      }

      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
}
