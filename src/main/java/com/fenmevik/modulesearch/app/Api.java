package com.fenmevik.modulesearch.app;

import com.fenmevik.res.AppConfig;

/**
 * apiUrl is fixed when Api is first initialized. Later environment switches do not change it.
 */
public interface Api {
      // Base URL of the currently configured environment
      String apiUrl = AppConfig.getEnvironmentEntity().getBaseUrl();
}
