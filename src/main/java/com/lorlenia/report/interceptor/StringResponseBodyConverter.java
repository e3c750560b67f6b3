/*
 * Reads a whole response body into a String for the string-based Retrofit client.
 */
package com.lorlenia.report.interceptor;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * String响应转换器
 */
final class StringResponseBodyConverter implements Converter<ResponseBody, String> {

  /**
   * 获取String
   * @param value 值
   * @return String
   * @throws IOException IO异常
   */
  @Override
  public String convert(ResponseBody value) throws IOException {
    return readBody(value);
  }

  public String readBody(ResponseBody body)throws IOException{
    // The finally closes the body even when reading fails, which releases the connection.
    try {
      return body.string();
    } finally {
      body.close();
    }
  }

}
