/*
 * Reads and writes LiningZip as a JSON object with the keys flag, image_url and label. parse
 * checks for an opening brace, then loops over the keys, calls parseField for each and skips any
 * nested value. A non-object input gives null. serialize writes the values taken from the getters.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiningZip$$JsonObjectMapper extends JsonMapper<LiningZip> {

    @Override
    public LiningZip parse(JsonParser jsonParser) throws IOException {
        LiningZip object = new LiningZip();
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
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(LiningZip object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // flag is a primitive int, so it is written on every call, as 0 when it was never set,
        // while the two strings are left out when null.
        jsonGenerator.writeNumberField("flag", object.getFlag());
        if (object.getImage_url() != null) {
            jsonGenerator.writeStringField("image_url", object.getImage_url());
        }
        if (object.getLabel() != null) {
            jsonGenerator.writeStringField("label", object.getLabel());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(LiningZip object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("flag".equals(fieldName)) {
            // getValueAsInt gives 0 for a JSON null, for non-numeric text or for a nested value; a
            // quoted number such as "3" becomes 3.
            object.setFlag(jsonParser.getValueAsInt());
        } else if ("image_url".equals(fieldName)) {
            object.setImage_url(jsonParser.getValueAsString(null));
        } else if ("label".equals(fieldName)) {
            object.setLabel(jsonParser.getValueAsString(null));
        }
    }
}
