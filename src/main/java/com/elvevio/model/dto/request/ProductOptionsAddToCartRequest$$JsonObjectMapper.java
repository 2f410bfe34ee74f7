/*
 * Maps ProductOptionsAddToCartRequest to and from JSON. Unlike the BaseRequest-derived mappers, it
 * has no parent mapper. Only "extension_attributes" is recognised, and it is read and written
 * through the ExtentsionAttributes mapper. Any other field is ignored when parsing and never
 * produced when serialising.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOptionsAddToCartRequest$$JsonObjectMapper extends JsonMapper<ProductOptionsAddToCartRequest> {
  private static final JsonMapper<ExtentsionAttributes> COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExtentsionAttributes.class);

  @Override
  public ProductOptionsAddToCartRequest parse(JsonParser jsonParser) throws IOException {
    ProductOptionsAddToCartRequest instance = new ProductOptionsAddToCartRequest();
    // An unstarted parser is advanced onto its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input is skipped and null is returned.
      jsonParser.skipChildren();
      return null;
    }
    // For an empty object "{}" the loop ends at once and the instance keeps a null
    // extentsionAttributes.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown fields do nothing in parseField. This skip then passes over their nested object or
      // array; a scalar value needs no skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOptionsAddToCartRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("extension_attributes".equals(fieldName)) {
      // If the value is not an object, such as JSON null, the nested parse returns null and the
      // field is set to null.
      instance.setExtentsionAttributes(COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ProductOptionsAddToCartRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When the attributes are null, nothing is written and the output can be "{}".
    if (object.getExtentsionAttributes() != null) {
      jsonGenerator.writeFieldName("extension_attributes");
      COM_ELVEVIO_MODEL_DTO_REQUEST_EXTENTSIONATTRIBUTES__JSONOBJECTMAPPER.serialize(object.getExtentsionAttributes(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
