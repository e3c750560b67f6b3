/*
 * Stand-in for RxCache 2 (VictorAlbertos, io.rx_cache2), not served by Maven Central: written from
 * this project's callers. Only its builder is seen, configured in GlobalConfiguration for
 * MVPArms' RxCache option; the app asks for no cache service, so no cache is ever built.
 */
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        /** Whether expired data may be served when the loader fails (no cache is built here). */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
