/*
 * Converts a HomePageResponse to and from JSON, working on Jackson's streaming tokens under
 * LoganSquare's JsonMapper contract. parse checks that the stream sits on an object, then reads
 * each key, moves to its value and passes both to parseField. parseField fills one of the list
 * fields, or hands any key it does not match to the BaseResponse mapper. serialize writes each
 * non-null list as a named array, with nested objects written by their own type's mapper, and then
 * lets the BaseResponse mapper add its fields inside the same object. The nested mappers are
 * looked up once, when the class loads, and every call shares them.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.elvevio.model.dto.request.HomePageDesignLab;
import com.elvevio.model.dto.request.HomePageSlider;
import com.elvevio.model.dto.request.HomePageTestimonials;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HomePageResponse$$JsonObjectMapper extends JsonMapper<HomePageResponse> {
  /**
   * Keys this class does not match go to this mapper, and it also writes the inherited fields;
   * serialize passes writeStartAndEnd false so those fields land inside this object and not in a
   * nested one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductOfWeekItemList> COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOfWeekItemList.class);
  private static final JsonMapper<HomePageDesignLab> COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGEDESIGNLAB__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomePageDesignLab.class);
  private static final JsonMapper<HomePageSlider> COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGESLIDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomePageSlider.class);
  private static final JsonMapper<HomePageTestimonials> COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGETESTIMONIALS__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomePageTestimonials.class);

  @Override
  public HomePageResponse parse(JsonParser jsonParser) throws IOException {
    HomePageResponse instance = new HomePageResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser that a caller has
    // already placed on the value, as the list loops in parseField do for nested items, is left
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array, skipChildren steps past all of its contents, so the caller's stream stays
    // aligned after the null return; for a scalar or JSON null it does nothing. The instance built
    // above is then thrown away.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // At the top of each pass the current token is a FIELD_NAME; the name is read first, because
    // after nextToken the parser sits on the value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array unread, for example under a key no mapper knows,
      // this skips to its end. For values that were read fully, the parser is already on END_ARRAY
      // or a scalar, and skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomePageResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key below follows one rule: a START_ARRAY value builds a new list, and any other
    // token, JSON null included, sets the field to null rather than failing. An empty array gives
    // an empty list, not null.
    if ("homePageDesignLabs".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomePageDesignLab> collection12 = new ArrayList<HomePageDesignLab>();
        // Each nested parse returns with the parser on the last token of its item, so nextToken
        // moves to the next item or to the END_ARRAY that ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomePageDesignLab item12 = COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGEDESIGNLAB__JSONOBJECTMAPPER.parse(jsonParser);
          collection12.add(item12);
        }
        instance.setHomePageDesignLabs(collection12);
      } else {
        instance.setHomePageDesignLabs(null);
      }
      
    } else if ("design_lab_products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection13 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // getValueAsString returns the text of a scalar and the given null for a JSON null, so
          // ["a", 5, null] becomes the list "a", "5", null.
          String item16 = jsonParser.getValueAsString(null);
          collection13.add(item16);
        }
        instance.setHomePageDesignLabsList(collection13);
      } else {
        instance.setHomePageDesignLabsList(null);
      }
      
    } else if ("homePagePOWs".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductOfWeekItemList> collection10 = new ArrayList<ProductOfWeekItemList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOfWeekItemList item10 = COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER.parse(jsonParser);
          collection10.add(item10);
        }
        instance.setHomePagePOWs(collection10);
      } else {
        instance.setHomePagePOWs(null);
      }
      
    } else if ("product_of_the_week".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection11 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item15 = jsonParser.getValueAsString(null);
          collection11.add(item15);
        }
        instance.setHomePagePOWsList(collection11);
      } else {
        instance.setHomePagePOWsList(null);
      }
      
    } else if ("homePageTestimonials".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomePageTestimonials> collection8 = new ArrayList<HomePageTestimonials>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomePageTestimonials item8 = COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGETESTIMONIALS__JSONOBJECTMAPPER.parse(jsonParser);
          collection8.add(item8);
        }
        instance.setHomePageTestimonials(collection8);
      } else {
        instance.setHomePageTestimonials(null);
      }
      
    } else if ("testimonials".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection9 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item17 = jsonParser.getValueAsString(null);
          collection9.add(item17);
        }
        instance.setHomePageTestimonialsList(collection9);
      } else {
        instance.setHomePageTestimonialsList(null);
      }
      
    } else if ("slider".equals(fieldName)) {
      // The "slider" key is read into the list of HomePageSlider objects; an array of plain
      // strings under this key is still handed to the HomePageSlider mapper item by item.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomePageSlider> collection = new ArrayList<HomePageSlider>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomePageSlider item = COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGESLIDER__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.setSlider(collection);
      } else {
        instance.setSlider(null);
      }
      
    } else if ("slider".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection14 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item14 = jsonParser.getValueAsString(null);
          collection14.add(item14);
        }
        instance.setSliderList(collection14);
      } else {
        instance.setSliderList(null);
      }
      
    } else {
      // Fields declared on BaseResponse are filled through its mapper, which receives the parser
      // already placed on the value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(HomePageResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when an outer mapper has already opened the object and will close
    // it, as this class does when it calls the BaseResponse mapper.
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    // A null list leaves its key out of the output, while an empty list writes []. Null entries
    // are dropped, so a list of a, null, b is written as a two-element array and parses back with
    // two items.
    List<HomePageDesignLab> collection = (List<HomePageDesignLab>) object.getHomePageDesignLabs();
    if (collection != null) {
      jsonGenerator.writeFieldName("homePageDesignLabs");
      jsonGenerator.writeStartArray();
      for (HomePageDesignLab _item : collection) {
        if (_item != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGEDESIGNLAB__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> collection1 = (List<String>) object.getHomePageDesignLabsList();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("design_lab_products");
      jsonGenerator.writeStartArray();
      for (String _item : collection1) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ProductOfWeekItemList> collection2 = (List<ProductOfWeekItemList>) object.getHomePagePOWs();
    if (collection2 != null) {
      jsonGenerator.writeFieldName("homePagePOWs");
      jsonGenerator.writeStartArray();
      for (ProductOfWeekItemList _item : collection2) {
        if (_item != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_PRODUCTOFWEEKITEMLIST__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> collection3 = (List<String>) object.getHomePagePOWsList();
    if (collection3 != null) {
      jsonGenerator.writeFieldName("product_of_the_week");
      jsonGenerator.writeStartArray();
      for (String _item : collection3) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<HomePageTestimonials> collection4 = (List<HomePageTestimonials>) object.getHomePageTestimonials();
    if (collection4 != null) {
      jsonGenerator.writeFieldName("homePageTestimonials");
      jsonGenerator.writeStartArray();
      for (HomePageTestimonials _item : collection4) {
        if (_item != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGETESTIMONIALS__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> collection5 = (List<String>) object.getHomePageTestimonialsList();
    if (collection5 != null) {
      jsonGenerator.writeFieldName("testimonials");
      jsonGenerator.writeStartArray();
      for (String _item : collection5) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<HomePageSlider> collection6 = (List<HomePageSlider>) object.getSlider();
    if (collection6 != null) {
      jsonGenerator.writeFieldName("slider");
      jsonGenerator.writeStartArray();
      for (HomePageSlider _item : collection6) {
        if (_item != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_HOMEPAGESLIDER__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> collection7 = (List<String>) object.getSliderList();
    // Both lists share one key, so the string list is written only when the object list is absent.
    if (collection7 != null && collection6 == null) {
      jsonGenerator.writeFieldName("slider");
      jsonGenerator.writeStartArray();
      for (String _item : collection7) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The inherited fields are written after the lists and before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}
