/*
 * Reads and writes AddToCartPowRequest as JSON. The "cart_item" key is handled by the
 * AddToCartItemsRequest mapper, and every other key goes to the BaseRequest mapper. When writing,
 * "cart_item" comes first and BaseRequest's fields follow inside the same object. parse loops over
 * the object's fields and sends each to parseField, skipping nested values left unread.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddToCartPowRequest$$JsonObjectMapper extends JsonMapper<AddToCartPowRequest> {
  /**
   * Shared static mapper for the fields inherited from BaseRequest.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<AddToCartItemsRequest> COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddToCartItemsRequest.class);

  @Override
  public AddToCartPowRequest parse(JsonParser jsonParser) throws IOException {
    AddToCartPowRequest instance = new AddToCartPowRequest();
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
      // Once the nested mapper has consumed a "cart_item" object, the parser is on its end token
      // and this skip does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddToCartPowRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cart_item".equals(fieldName)) {
      // The nested mapper reads the whole cart_item object, including its closing brace.
      instance.setAddToCartItemsRequest(COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSREQUEST__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Keys other than "cart_item", unknown ones included, are left to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddToCartPowRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null item is left out, so the output then holds only the inherited fields.
    if (object.getAddToCartItemsRequest() != null) {
      jsonGenerator.writeFieldName("cart_item");
      COM_ELVEVIO_MODEL_DTO_REQUEST_ADDTOCARTITEMSREQUEST__JSONOBJECTMAPPER.serialize(object.getAddToCartItemsRequest(), jsonGenerator, true);
    }
    // false writes the inherited fields into this object rather than as a separate nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
