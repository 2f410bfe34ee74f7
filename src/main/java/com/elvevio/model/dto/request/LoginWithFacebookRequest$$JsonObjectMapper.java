/*
 * Converts LoginWithFacebookRequest objects to and from JSON using LoganSquare mappers over a
 * Jackson streaming parser and generator. parse walks the top-level object one field at a time and
 * hands each name to parseField. parseField reads "customerDetails" through the
 * FacebookCustomerDetails mapper and passes every other name on to the BaseRequest mapper.
 * serialize writes customerDetails first and then has the BaseRequest mapper append its fields
 * inside the same object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginWithFacebookRequest$$JsonObjectMapper extends JsonMapper<LoginWithFacebookRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<FacebookCustomerDetails> COM_ELVEVIO_MODEL_DTO_REQUEST_FACEBOOKCUSTOMERDETAILS__JSONOBJECTMAPPER = LoganSquare.mapperFor(FacebookCustomerDetails.class);

  @Override
  public LoginWithFacebookRequest parse(JsonParser jsonParser) throws IOException {
    LoginWithFacebookRequest instance = new LoginWithFacebookRequest();
    // A parser that has not been advanced yet has no current token, so it is moved once; a parser
    // already positioned on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as JSON null or an array, is skipped as a whole and
    // gives null rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Once a nested value has been parsed, the parser sits on its END_OBJECT and this call does
      // nothing. If an object or array value was left unread, it is skipped so the next loop step
      // lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginWithFacebookRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customerDetails".equals(fieldName)) {
      instance.setFacebookCustomerDetails(COM_ELVEVIO_MODEL_DTO_REQUEST_FACEBOOKCUSTOMERDETAILS__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LoginWithFacebookRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null details object is left out of the output rather than written as a JSON null.
    if (object.getFacebookCustomerDetails() != null) {
      jsonGenerator.writeFieldName("customerDetails");
      COM_ELVEVIO_MODEL_DTO_REQUEST_FACEBOOKCUSTOMERDETAILS__JSONOBJECTMAPPER.serialize(object.getFacebookCustomerDetails(), jsonGenerator, true);
    }

    // false is passed because this method already opened the object, so the base fields are
    // written into it rather than into a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
