/*
 * Holds the base URL, read from the current environment configuration when the interface is first
 * loaded.
 */
package com.fenmevik.component.commonpage.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String domain = AppConfig.getEnvironmentEntity().getBaseUrl();
}
