/*
 * Writes and reads the cart item of an add to cart request as JSON: sku, name, price and quote_id
 * as strings, qty as a number, and product_option as a nested object handled by the
 * ProductOptionsAddToCartRequestProductOfTheWeek mapper. Serialize builds the request body; parse
 * accepts the same keys.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddToCartItemsProductOfTheWeekRequest$$JsonObjectMapper extends JsonMapper<AddToCartItemsProductOfTheWeekRequest> {
  /**
   * Obtained once and shared, so every nested product_option goes through the one mapper for that
   * class.
   */
  private static final JsonMapper<ProductOptionsAddToCartRequestProductOfTheWeek> COM_ELVEVIO_MODEL_DTO_REQUEST_PRODUCTOPTIONSADDTOCARTREQUESTPRODUCTOFTHEWEEK__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOptionsAddToCartRequestProductOfTheWeek.class);

  @Override
  public AddToCartItemsProductOfTheWeekRequest parse(JsonParser jsonParser) throws IOException {
    AddToCartItemsProductOfTheWeekRequest instance = new AddToCartItemsProductOfTheWeekRequest();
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
  public void parseField(AddToCartItemsProductOfTheWeekRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // getValueAsInt gives 0 for anything it cannot read as a number, so "qty": "2" parses to 2
      // while "qty": null or "qty": "two" parses to 0.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("quote_id".equals(fieldName)) {
      instance.setQuote_id(jsonParser.getValueAsString(null));
    } else if ("product_option".equals(fieldName)) {
      // The nested parse stops on that object's END_OBJECT, where the loop's skipChildren does
      // nothing; a value that is not an object gives null here.
      instance.setProductOptionsAddToCartRequest(COM_ELVEVIO_MODEL_DTO_REQUEST_PRODUCTOPTIONSADDTOCARTREQUESTPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AddToCartItemsProductOfTheWeekRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    // qty has no null state, so it is always written: an item whose qty was never set goes out as
    // "qty": 0.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    if (object.getQuote_id() != null) {
      jsonGenerator.writeStringField("quote_id", object.getQuote_id());
    }
    if (object.getProductOptionsAddToCartRequest() != null) {
      jsonGenerator.writeFieldName("product_option");
      // True makes the nested mapper open and close its own object right after the product_option
      // key.
      COM_ELVEVIO_MODEL_DTO_REQUEST_PRODUCTOPTIONSADDTOCARTREQUESTPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.serialize(object.getProductOptionsAddToCartRequest(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
