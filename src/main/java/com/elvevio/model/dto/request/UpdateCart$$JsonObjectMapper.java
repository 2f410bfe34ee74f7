/*
 * Maps UpdateCart to JSON by combining its own "cart_item" key with the BaseRequest fields.
 * parseField sends "cart_item" to the CartItemsRequest mapper and every other key to the parent
 * mapper. serialize writes the cart item first and then the parent's fields inside the same
 * object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UpdateCart$$JsonObjectMapper extends JsonMapper<UpdateCart> {
  /**
   * Both mappers are fetched once when the class loads. The parent mapper is applied to the
   * UpdateCart itself, which it can do because UpdateCart extends BaseRequest.
   */
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<CartItemsRequest> COM_ELVEVIO_MODEL_DTO_REQUEST_CARTITEMSREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemsRequest.class);

  @Override
  public UpdateCart parse(JsonParser jp) throws IOException {
    UpdateCart object = new UpdateCart();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(UpdateCart object, String fieldName, JsonParser jp) throws IOException {
    if ("cart_item".equals(fieldName)) {
      // "cart_item" is checked first, so a BaseRequest field with the same key would never reach
      // the parent mapper.
      object.setCartItemsRequest(COM_ELVEVIO_MODEL_DTO_REQUEST_CARTITEMSREQUEST__JSONOBJECTMAPPER.parse(jp));
    } else {
      PARENT_OBJECT_MAPPER.parseField(object, fieldName, jp);
    }
  }

  @Override
  public void serialize(UpdateCart object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getCartItemsRequest() != null) {
      jgen.writeFieldName("cart_item");
      // The cart item is written as a full nested object with its own braces, and it is left out
      // entirely when null.
      COM_ELVEVIO_MODEL_DTO_REQUEST_CARTITEMSREQUEST__JSONOBJECTMAPPER.serialize(object.getCartItemsRequest(), jgen, true);
    }
    // false keeps the inherited fields inside this object's braces instead of opening a nested
    // object.
    PARENT_OBJECT_MAPPER.serialize(object, jgen, false);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
