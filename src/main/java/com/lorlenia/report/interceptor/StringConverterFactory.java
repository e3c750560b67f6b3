/*
 * A Retrofit converter factory that returns every response body as a raw String while still
 * encoding request bodies as JSON through Gson. It never returns null, so on a Retrofit that lists
 * it first no other converter is consulted.
 */
package com.lorlenia.report.interceptor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {

  private final Gson gson;

  public static StringConverterFactory create() {
    return create(new Gson());
  }

  public static StringConverterFactory create(Gson gson) {
    return new StringConverterFactory(gson);
  }

  private StringConverterFactory(Gson gson) {
    // Rejects null up front so the request converters never get a null Gson.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
          Retrofit retrofit) {
    // Ignores the declared type, so the converter always yields a String.
    return new StringResponseBodyConverter();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // The adapter is looked up for each request type, so each body is written with Gson's rules
    // for that type.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

}
