/*
 * Reads and writes ProductOptionsAddToCartRequestProductOfTheWeek as JSON, with
 * "extension_attributes" as its only field. That field is handled by the
 * ExtentsionAttributesProductOfTheWeek mapper. The class extends no request base, so other keys
 * are dropped on input and only the one field is written on output. The structure mirrors the
 * plain add-to-cart mapper with a different nested type.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOptionsAddToCartRequestProductOfTheWeek$$JsonObjectMapper extends JsonMapper<ProductOptionsAddToCartRequestProductOfTheWeek> {
  private static final JsonMapper<ExtentsionAttributesProductOfTheWeek> COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTESPRODUCTOFTHEWEEK__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExtentsionAttributesProductOfTheWeek.class);

  @Override
  public ProductOptionsAddToCartRequestProductOfTheWeek parse(JsonParser jsonParser) throws IOException {
    ProductOptionsAddToCartRequestProductOfTheWeek instance = new ProductOptionsAddToCartRequestProductOfTheWeek();
    // The parser is moved onto its first token only when it has not been started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a top-level value that is not an object, its tokens are consumed and null is returned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // parseField expects the parser on the value and not on the field name, so this step must
      // come before the call.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips nested values of fields that parseField ignored. After a nested object has been
      // parsed, the parser already sits on that object's END_OBJECT and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOptionsAddToCartRequestProductOfTheWeek instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("extension_attributes".equals(fieldName)) {
      // A JSON null or any other non-object value gives null from the nested mapper and clears the
      // field.
      instance.setExtentsionAttributes(COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTESPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ProductOptionsAddToCartRequestProductOfTheWeek object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null attributes object produces no key at all.
    if (object.getExtentsionAttributes() != null) {
      jsonGenerator.writeFieldName("extension_attributes");
      COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTESPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.serialize(object.getExtentsionAttributes(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
