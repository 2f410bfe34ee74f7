package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DesignVariationsData$$JsonObjectMapper extends JsonMapper<DesignVariationsData> {
  @Override
  public DesignVariationsData parse(JsonParser jsonParser) throws IOException {
    DesignVariationsData instance = new DesignVariationsData();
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
  public void parseField(DesignVariationsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("image_url".equals(fieldName)) {
      instance.setImage_url(jsonParser.getValueAsString(null));
    } else if ("design_id".equals(fieldName)) {
      instance.setDesign_id(jsonParser.getValueAsString(null));
    } else if ("image_url_front_view".equals(fieldName)) {
      instance.setImage_url_front_view(jsonParser.getValueAsString(null));
    } else if ("image_url_back_view".equals(fieldName)) {
      instance.setImage_url_back_view(jsonParser.getValueAsString(null));
    } else if ("variation_name".equals(fieldName)) {
      instance.setVariation_name(jsonParser.getValueAsString(null));
    } else if ("variation_id".equals(fieldName)) {
      instance.setVariation_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DesignVariationsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getImage_url() != null) {
      jsonGenerator.writeStringField("image_url", object.getImage_url());
    }
    if (object.getDesign_id() != null) {
      jsonGenerator.writeStringField("design_id", object.getDesign_id());
    }
    if (object.getImage_url_front_view() != null) {
      jsonGenerator.writeStringField("image_url_front_view", object.getImage_url_front_view());
    }
    if (object.getImage_url_back_view() != null) {
      jsonGenerator.writeStringField("image_url_back_view", object.getImage_url_back_view());
    }
    if (object.getVariation_name() != null) {
      jsonGenerator.writeStringField("variation_name", object.getVariation_name());
    }
    if (object.getVariation_id() != null) {
      jsonGenerator.writeStringField("variation_id", object.getVariation_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
