/*
 * Plugs LoganSquare into Retrofit in both directions. Retrofit asks the factory once per type it
 * meets. It gets a converter only for a supported DTO class or a List of one, and for any other
 * type it gets null.
 */
package com.elvevio.webservice;

import com.bluelinelabs.logansquare.LoganSquare;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes the @JsonObject DTOs through their LoganSquare mappers: a DTO class or a List
 * of one as a response, a DTO as a JSON request body. Other types get null, so Retrofit asks the
 * next factory (ResponseBody is Retrofit's own).
 */
final class LoganSquareConverterFactory extends Converter.Factory {

    /**
     * Every request body carries this type; the charset matches the UTF-8 text that LoganSquare
     * writes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only a plain Class passes, so a generic type such as Map<String, Dto> falls through to
        // the List check and then to null.
        if (type instanceof Class && LoganSquare.supports((Class<?>) type)) {
            Class<?> classType = (Class<?>) type;
            // The finally block closes the body even when parsing throws, so a malformed reply
            // does not leave the connection open.
            return body -> {
                try {
                    return LoganSquare.parse(body.byteStream(), classType);
                } finally {
                    body.close();
                }
            };
        }
        // The raw type must be exactly List; a field typed ArrayList<Dto> or Collection<Dto> gets
        // no converter.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A wildcard such as List<? extends Dto> is not a Class, so it falls through to null.
            if (itemType instanceof Class && LoganSquare.supports((Class<?>) itemType)) {
                Class<?> itemClass = (Class<?>) itemType;
                return body -> {
                    try {
                        return LoganSquare.parseList(body.byteStream(), itemClass);
                    } finally {
                        body.close();
                    }
                };
            }
        }
        // Null tells Retrofit to try its next factory; if none accepts the type, building the call
        // fails.
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class && LoganSquare.supports((Class<?>) type)) {
            // The value is written to a String first and then wrapped, so the whole JSON text sits
            // in memory.
            return value -> RequestBody.create(MEDIA_TYPE, LoganSquare.serialize(value));
        }
        return null;
    }
}
