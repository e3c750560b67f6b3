package com.fenmevik.res;

/**
 * Build settings of the app: the environment it talks to and the one server setting.
 * <p>
 * Every server URL of the app (the AppConfig environment, ResApi, the report SDK's base URL and the
 * framework's default base URL) is derived from {@link #serverUrl()}, which reads the Java system
 * property {@code longquan.server} (default {@code http://127.0.0.1:8090/}). Set the property
 * before the Application starts.
 */
public class AppSettings {

    public enum Environment {Dev, Test, Online}

    /**
     * The environment of this build; {@link #init(Object)} replaces it with the one the user chose.
     */
    public static Environment environment = Environment.Online;

    public static final String SERVER_PROPERTY = "longquan.server";

    /**
     * The root URL of the app's server, always ending with a slash.
     */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8090/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Takes the stored app config: the index of the chosen environment (AppConfigUtil.getAppConfig).
     */
    public static void init(Object appConfig) {
        if (appConfig instanceof Integer) {
            int index = (Integer) appConfig;
            if (index >= 0 && index < Environment.values().length) {
                environment = Environment.values()[index];
            }
        }
    }
}
