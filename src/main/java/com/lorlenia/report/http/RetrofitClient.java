/*
 * Builds Retrofit service proxies for the reporting API on an OkHttp client that adds a bearer
 * token and, for requests carrying a "type" header, signs the URL. createService builds the client
 * first. It then reuses one Retrofit per converter kind (Gson or plain string) for this instance,
 * so later calls of the same kind keep the client and base URL of the first such call. The token
 * is read from SPUtils on every request, so it must be stored there before any call that needs it.
 */
package com.lorlenia.report.http;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.lorlenia.report.ReportConfig;
import com.lorlenia.report.interceptor.StringConverterFactory;
import com.lorlenia.report.util.LogUtil;
import com.lorlenia.report.util.MD5Util;
import com.lorlenia.report.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit客户端
 */
public class RetrofitClient {

  /**
   * Rebuilt on each createService call, while the cached Retrofit objects keep whichever client
   * they were created with.
   */
  private OkHttpClient  httpClient      = null;
  /**
   * Created lazily on first use and reused afterwards; the string one returns raw bodies and the
   * Gson one parses them.
   */
  private Retrofit      stringRetrofit  = null;
  private Retrofit      gsonRetrofit    = null;

  /**
   * Supplies the base URL and the appKey and appSecret used in signing.
   */
  private ReportConfig  config;

  /**
   * 构造函数
   * @param config 配置
   */
  public RetrofitClient(ReportConfig config) {
    this.config = config;
  }

  /**
   * 将对象转换为JSON格式的RequestBody
   * @param object json对象
   * @return RequestBody
   */
  public RequestBody toRequestBody(Object object) {
      // Serializes with fastjson rather than the Gson used by the converters, and the media type
      // carries no charset.
      return RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(object));
  }

  /**
   * 创建网络服务
   * @param clazz Service类
   * @param isGson true为json格式, false为string格式
   * @param <S> Service基类
   * @return Service
   */
  public <S> S createService(Class<S> clazz, boolean isGson) {

    /*
     * 创建 OkHttpClient 实例
     */
    final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    // 设置超时与重试
    httpBuilder
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .retryOnConnectionFailure(false)
    ;

    // 添加鉴权头与签名参数
    httpBuilder.addInterceptor(new Interceptor() {
        // Runs before the logging interceptor, so the logged headers and URL already include the
        // token and the signature.
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            // 获取请求原始URL
            HttpUrl url = request.url();
            // 获取header中定义的type
            String type = request.header("type");
            // 获取请求构建器
            Request.Builder reqBuilder = request.newBuilder();
            // Any exception here is only printed, for example a signed type on a request with no
            // body. The request then goes out with its original URL and no signature.
            try {
              // The token is attached only when SPUtils holds a non-empty access_token, and the
              // "type" header itself is left on the outgoing request.
              if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
                reqBuilder.header("Authorization", "Bearer " + SPUtils.getInstance().getString("access_token"));
              }

              // sign = md5(Base64(appKey:body:appSecret:timestamp))
              if (TextUtils.equals(type, "token")) {
                // 获取请求参数
                long timestamp = System.currentTimeMillis();
                // The body is written into a separate buffer so its text can be hashed.
                final Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                String content = new String(buffer.readByteArray());
                // With appKey k, body {"a":1}, appSecret s and timestamp 1000 this gives
                // k:{"a":1}:s:1000. That string is Base64-encoded without line breaks and then
                // MD5-hashed.
                String item = config.getAppKey() + ":" + content + ":" + config.getAppSecret() + ":" + timestamp;
                String enc = Base64.encodeToString(item.getBytes(), Base64.NO_WRAP);
                String md5 = MD5Util.md5(enc);
                // The sign, appKey and timestamp parameters are appended after any query
                // parameters the URL already has.
                url = url.newBuilder()
                        .addQueryParameter("sign",      md5)
                        .addQueryParameter("appKey",    config.getAppKey())
                        .addQueryParameter("timestamp", "" + timestamp)
                        .build();
                LogUtil.log("url=" + url.url().toString());
              // sign = md5(Base64(appKey:body:timestamp:access_token))
              } else if (TextUtils.equals(type, "action")) {
                // 获取请求参数
                long timestamp = System.currentTimeMillis();
                final Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                String content = new String(buffer.readByteArray());
                // Differs from the token branch: the timestamp comes third and the stored
                // access_token replaces appSecret at the end, so the order of the parts changes
                // the hash.
                String item = config.getAppKey() + ":" + content + ":" + timestamp + ":"  + SPUtils.getInstance().getString("access_token");
                String enc = Base64.encodeToString(item.getBytes(), Base64.NO_WRAP);
                String md5 = MD5Util.md5(enc);
                url = url.newBuilder()
                        .addQueryParameter("sign",      md5)
                        .addQueryParameter("appKey",    config.getAppKey())
                        .addQueryParameter("timestamp", "" + timestamp)
                        .build();
                LogUtil.log("url=" + url.url().toString());
              }
            } catch ( Exception e ) {
              e.printStackTrace();
            }

            // 设置url
            reqBuilder = reqBuilder.url(url);

            // 设置content-type
            reqBuilder = reqBuilder.header("Content-Type", "application/json; charset=utf-8");

            // 生成请求
            Request newRequest = reqBuilder.build();
            // 发送请求
            return chain.proceed(newRequest);
        }
      });

    // 增加日志打印
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
      new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
          // Lines over 5000 bytes are dropped whole rather than truncated.
          if (message.getBytes().length > 5000) return;
          // 不打印鉴权令牌
          if (message.startsWith("Authorization")) return;
          LogUtil.log("http: " + message);
        }
      })
      .setLevel(HttpLoggingInterceptor.Level.HEADERS);
    // At Level.HEADERS only request and response lines and headers are logged, never bodies.
    httpBuilder.addInterceptor(logging);
    httpClient = httpBuilder.build();

    // 是GSON返回还是String返回
    if (isGson) {
      // 创建单例Retrofit对象
      if (gsonRetrofit == null) {
        // The base URL from config is fixed into this Retrofit when it is first created.
        gsonRetrofit = new Retrofit.Builder()
          .client(httpClient)
          .addConverterFactory(GsonConverterFactory.create())
          .baseUrl(config.getBaseUrl())
          .build();
      }

      return gsonRetrofit.create(clazz);
    } else {
      // 创建单例Retrofit对象
      if (stringRetrofit == null) {
        stringRetrofit = new Retrofit.Builder()
          .client(httpClient)
          .addConverterFactory(StringConverterFactory.create())
          .baseUrl(config.getBaseUrl())
          .build();
      }

      return stringRetrofit.create(clazz);
    }
  }

}
