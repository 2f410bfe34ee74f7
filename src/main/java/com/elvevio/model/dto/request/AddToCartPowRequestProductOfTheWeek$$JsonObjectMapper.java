/*
 * Reads and writes AddToCartPowRequestProductOfTheWeek as JSON. It uses the same "cart_item" key
 * as AddToCartPowRequest's mapper but reads and writes the value with the
 * AddToCartItemsProductOfTheWeekRequest mapper. Every other key goes to the BaseRequest mapper.
 * When writing, "cart_item" comes first and BaseRequest's fields follow inside the same object.
 * parse loops over the object's fields and sends each to parseField, skipping nested values left
 * unread.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddToCartPowRequestProductOfTheWeek$$JsonObjectMapper extends JsonMapper<AddToCartPowRequestProductOfTheWeek> {
  /**
   * Shared static mapper for the fields inherited from BaseRequest.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<AddToCartItemsProductOfTheWeekRequest> COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSPRODUCTOFTHEWEEKREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddToCartItemsProductOfTheWeekRequest.class);

  @Override
  public AddToCartPowRequestProductOfTheWeek parse(JsonParser jsonParser) throws IOException {
    AddToCartPowRequestProductOfTheWeek instance = new AddToCartPowRequestProductOfTheWeek();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input such as JSON null gives null instead of an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after a parsed "cart_item", since the nested mapper leaves the parser on that
      // object's end token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddToCartPowRequestProductOfTheWeek instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cart_item".equals(fieldName)) {
      // Same key as AddToCartPowRequest, but the value is read as
      // AddToCartItemsProductOfTheWeekRequest.
      instance.setAddToCartItemsRequest(COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSPRODUCTOFTHEWEEKREQUEST__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Any other key, unknown ones included, goes to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddToCartPowRequestProductOfTheWeek object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null item is left out, so the output then holds only the inherited fields.
    if (object.getAddToCartItemsRequest() != null) {
      jsonGenerator.writeFieldName("cart_item");
      COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSPRODUCTOFTHEWEEKREQUEST__JSONOBJECTMAPPER.serialize(object.getAddToCartItemsRequest(), jsonGenerator, true);
    }
    // false writes the inherited fields into this object rather than as a separate nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
