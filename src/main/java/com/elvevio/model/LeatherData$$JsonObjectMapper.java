/*
 * Converts LeatherData to and from a JSON object with five string keys, using Jackson's streaming
 * parser and generator. parse walks the object token by token and hands each key, with the parser
 * on its value, to parseField, which copies the value into the matching setter. serialize reads
 * the getters back and writes only the strings that are not null, so a null field is absent from
 * the output. A key parseField does not recognise is read past and dropped.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LeatherData$$JsonObjectMapper extends JsonMapper<LeatherData> {

    @Override
    public LeatherData parse(JsonParser jsonParser) throws IOException {
        LeatherData object = new LeatherData();
        // A fresh parser has no current token yet, so it is advanced once; a parser a caller has
        // already positioned is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any input other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty LeatherData.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // skipChildren moves past any nested object or array a key held, so the next nextToken
            // lands on a field name or the closing brace; on a scalar value it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(LeatherData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.getDesign_id() != null) {
            jsonGenerator.writeStringField("design_id", object.getDesign_id());
        }
        if (object.getImage_url() != null) {
            jsonGenerator.writeStringField("image_url", object.getImage_url());
        }
        if (object.getImage_url_back_view() != null) {
            jsonGenerator.writeStringField("image_url_back_view", object.getImage_url_back_view());
        }
        if (object.getImage_url_front_view() != null) {
            jsonGenerator.writeStringField("image_url_front_view", object.getImage_url_front_view());
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(LeatherData object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("design_id".equals(fieldName)) {
            // A JSON null, object or array leaves the field null, and a number such as 42 is
            // stored as the text "42".
            object.setDesign_id(jsonParser.getValueAsString(null));
        } else if ("image_url".equals(fieldName)) {
            object.setImage_url(jsonParser.getValueAsString(null));
        } else if ("image_url_back_view".equals(fieldName)) {
            object.setImage_url_back_view(jsonParser.getValueAsString(null));
        } else if ("image_url_front_view".equals(fieldName)) {
            object.setImage_url_front_view(jsonParser.getValueAsString(null));
        } else if ("name".equals(fieldName)) {
            object.setName(jsonParser.getValueAsString(null));
        }
    }
}
