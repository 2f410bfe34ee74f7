/*
 * Maps ExtentsionAttributesProductOfTheWeek to and from JSON with the same two keys as
 * ExtentsionAttributes, but "configurable_item_options" elements go through the
 * ConfigurableItemOptionsProductOfTheWeek mapper while "customOptions" uses the CustomOptions
 * mapper. parse confirms an opening brace and sends each key to parseField, which builds a new
 * ArrayList per array and hands it to the model's setters; serialize reads the lists through the
 * getters and writes each non-null one as a JSON array.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ExtentsionAttributesProductOfTheWeek$$JsonObjectMapper extends JsonMapper<ExtentsionAttributesProductOfTheWeek> {
  /**
   * Both element mappers are fetched once and reused across all calls.
   */
  private static final JsonMapper<CustomOptions> COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomOptions.class);
  private static final JsonMapper<ConfigurableItemOptionsProductOfTheWeek> COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONSPRODUCTOFTHEWEEK__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableItemOptionsProductOfTheWeek.class);

  @Override
  public ExtentsionAttributesProductOfTheWeek parse(JsonParser jsonParser) throws IOException {
    ExtentsionAttributesProductOfTheWeek instance = new ExtentsionAttributesProductOfTheWeek();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content left unread by parseField, e.g. an unknown key holding [{"a":1}], so
      // the next nextToken reaches the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExtentsionAttributesProductOfTheWeek instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("configurable_item_options".equals(fieldName)) {
      // A non-array value, such as null or a number, sets the list to null; an empty array gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableItemOptionsProductOfTheWeek> collection1 = new ArrayList<ConfigurableItemOptionsProductOfTheWeek>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableItemOptionsProductOfTheWeek item1;
          // Each element is parsed from its own first token, and the result is appended even when
          // it is null.
          item1 = COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONSPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setConfigurableItemOptions(collection1);
      } else {
        instance.setConfigurableItemOptions(null);
      }
    } else if ("customOptions".equals(fieldName)) {
      // Same handling as the first key; a key matching neither branch leaves the instance
      // unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomOptions> collection2 = new ArrayList<CustomOptions>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomOptions item2;
          item2 = COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.setCustomOptions(collection2);
      } else {
        instance.setCustomOptions(null);
      }
    }
  }

  @Override
  public void serialize(ExtentsionAttributesProductOfTheWeek object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.List<ConfigurableItemOptionsProductOfTheWeek> lslocalConfigurableItemOptions = object.getConfigurableItemOptions();
    // A null list omits the key rather than writing JSON null; an empty list writes [].
    if (lslocalConfigurableItemOptions != null) {
      jsonGenerator.writeFieldName("configurable_item_options");
      jsonGenerator.writeStartArray();

      for (ConfigurableItemOptionsProductOfTheWeek lslocalConfigurableItemOptionsElement : lslocalConfigurableItemOptions) {
        // Null entries are skipped, so [a, null] writes one object and a round trip shortens the
        // list to one item.
        if (lslocalConfigurableItemOptionsElement != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONSPRODUCTOFTHEWEEK__JSONOBJECTMAPPER.serialize(lslocalConfigurableItemOptionsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<CustomOptions> lslocalCustomOptions = object.getCustomOptions();
    if (lslocalCustomOptions != null) {
      jsonGenerator.writeFieldName("customOptions");
      jsonGenerator.writeStartArray();

      for (CustomOptions lslocalCustomOptionsElement : lslocalCustomOptions) {
        if (lslocalCustomOptionsElement != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER.serialize(lslocalCustomOptionsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
