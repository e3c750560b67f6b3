package com.fenmevik.res;

/**
 * App-wide constants, feature flags and the server addresses of the current environment.
 * All addresses come from {@link AppSettings#serverUrl()}.
 */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    /** Time the splash screen stays before the main page opens, in milliseconds. */
    public static final long SPLASH_DELAY = 1000;
    public static final String FILE_PROVIDER_AUTHORITY = "com.fenmevik.longquan.fileprovider";

    /** Login: the new login pages are used when sharing (third-party login) is enabled. */
    public static boolean enableSharing = true;
    public static boolean useNewLogin = true;
    public static boolean rememberLogin = true;
    public static boolean loginJump = true;
    public static boolean hidePwdEntry = false;
    public static boolean enableDebug = false;

    /** Points pages: page type 1 or 2. */
    public static int pointsPageType = 1;

    /** Items of the share dialog, without and with the poster, and of the poster page. */
    public static String[] shareItems = {"微信", "微信朋友圈", "QQ", "新浪微博", "钉钉", "复制链接"};
    public static String[] shareItemsWithPoster = {"微信", "微信朋友圈", "QQ", "新浪微博", "钉钉", "生成海报", "复制链接"};
    public static String[] saveItems = {"保存到手机", "微信", "微信朋友圈", "QQ", "新浪微博", "钉钉"};

    /** Image picker limits. */
    public static int mediaPickerMaxWidth = 1080;
    public static int mediaPickerMaxHeight = 1920;
    public static int mediaPickerMaxImageSize = 300 * 64;

    /** Media picker limits: file size in bytes, number of videos, video duration in ms. */
    public static int mediaPickerMaxFileSize = 100 * 1024 * 1024;
    public static int mediaPickerMaxVideoCount = 1;
    public static int mediaPickerMaxVideoDuration = 60 * 1000;

    /** Customer and product id sent with the channel statistics. */
    public static int customerId = 1;
    public static int productId = 1020;

    public static AppConfig getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return getEnvironmentEntity().getBaseUrl();
    }

    public static EnvironmentEntity getEnvironmentEntity() {
        return new EnvironmentEntity(AppSettings.serverUrl());
    }

    /**
     * Addresses of one environment: the main domain, the data API, the TV API.
     */
    public static class EnvironmentEntity {
        private final String server;

        EnvironmentEntity(String server) {
            this.server = server;
        }

        public String getDomain() {
            return server;
        }

        public String getBaseUrl() {
            return server;
        }

        public String getDomainUrl() {
            return server;
        }

        public String getTvUrl() {
            return server;
        }
    }
}
