/*
 * Stand-in for RetrofitUrlManager (JessYanCoding, me.jessyan.retrofiturlmanager), not served by
 * Maven Central: written from this project's callers. A request whose "Domain-Name: x" header
 * names a domain registered with putDomain goes to that domain's URL instead of Retrofit's base
 * URL: scheme, host and port are the domain's, and the domain URL's path is put before the
 * request's path. The header itself is never sent; an unregistered name leaves the URL as it is.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that switches the URLs to the client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        Objects.requireNonNull(domainName, "domainName");
        Objects.requireNonNull(domainUrl, "URL of domain " + domainName);
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomains.get(domainName);
        if (domain != null) {
            builder.url(switchUrl(domain, request.url()));
        }
        return builder.build();
    }

    private static HttpUrl switchUrl(HttpUrl domain, HttpUrl url) {
        String domainPath = domain.encodedPath();
        if (domainPath.endsWith("/")) {
            domainPath = domainPath.substring(0, domainPath.length() - 1);
        }
        return url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(domainPath + url.encodedPath())
                .build();
    }
}
