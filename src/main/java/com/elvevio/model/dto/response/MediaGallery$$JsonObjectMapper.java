/*
 * Maps a MediaGallery from and to JSON, where the one key it handles, "images", holds an array of
 * ProductImages objects that their own mapper parses and writes. parseField ignores any other key,
 * and the skipChildren in parse steps over an object or array value left under such a key.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MediaGallery$$JsonObjectMapper extends JsonMapper<MediaGallery> {
  private static final JsonMapper<ProductImages> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTIMAGES__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductImages.class);

  @Override
  public MediaGallery parse(JsonParser jsonParser) throws IOException {
    MediaGallery instance = new MediaGallery();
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
  public void parseField(MediaGallery instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-array value, including JSON null, sets the list to null; [] gives an empty list.
    if ("images".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductImages> collection = new ArrayList<ProductImages>();
        // Each ProductImages parse leaves the parser on that item's last token, so nextToken
        // reaches the next item or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductImages item = COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTIMAGES__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.setProductImages(collection);
      } else {
        instance.setProductImages(null);
      }
    }
  }

  @Override
  public void serialize(MediaGallery object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    List<ProductImages> collection = (List<ProductImages>) object.getProductImages();
    // A null list leaves "images" out of the output, and null entries inside the list are skipped.
    if (collection != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (ProductImages _item : collection) {
        if (_item != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTIMAGES__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // No parent mapper is involved, so "images" is the only key this writes.
    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}
