/*
 * Holds the environment's base URL, read once from AppConfig when the interface initialises.
 */
package com.fenmevik.component.fact.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String yuHangBaseUrl = AppConfig.getEnvironmentEntity().getBaseUrl();
}
