/*
 * Exposes the app config's base URL as a constant, which is read once when the interface is
 * initialised.
 */
package com.fenmevik.component.newstwo.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    String baseUrl = AppConfig.getInstance().getBaseUrl();

}
