/*
 * Reads and writes a HomePageTestimonials as a JSON object with the string keys name, profession,
 * description and image_url. parse starts the parser if needed, returns null unless the value is
 * an object, and sends each key's value through parseField. serialize mirrors those keys but omits
 * null properties, so parsing its output restores the same string values.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomePageTestimonials$$JsonObjectMapper extends JsonMapper<HomePageTestimonials> {
  @Override
  public HomePageTestimonials parse(JsonParser jsonParser) throws IOException {
    HomePageTestimonials instance = new HomePageTestimonials();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops only at this object's own closing brace, because nested objects under a key
    // are consumed by skipChildren before the next step.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomePageTestimonials instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key given twice overwrites the earlier value, and keys other than these four are left to
    // skipChildren in parse.
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("profession".equals(fieldName)) {
      instance.setProfession(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("image_url".equals(fieldName)) {
      instance.setImage_url(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HomePageTestimonials object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getProfession() != null) {
      jsonGenerator.writeStringField("profession", object.getProfession());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getImage_url() != null) {
      jsonGenerator.writeStringField("image_url", object.getImage_url());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
