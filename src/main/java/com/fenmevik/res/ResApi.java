package com.fenmevik.res;

/**
 * Base URLs of the platform's services (RetrofitUrlManager domains). All of them are the one
 * server's root ({@link AppSettings#serverUrl()}); each service's paths are as its Retrofit
 * interface names them.
 */
public class ResApi {
    public static String fusionUrl = AppSettings.serverUrl();
    public static String activityUrl = AppSettings.serverUrl();
    public static String commentUrl = AppSettings.serverUrl();
    public static String ucBaseUrl = AppSettings.serverUrl();
    public static String walletUrl = AppSettings.serverUrl();
    public static String pointsUrl = AppSettings.serverUrl();
    public static String pointsV1Url = AppSettings.serverUrl();
    public static String goodsUrl = AppSettings.serverUrl();
}
