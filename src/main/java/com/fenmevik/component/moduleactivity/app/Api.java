/*
 * Holds the data API host, read once from the shared environment configuration.
 */
package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String domainUrl= AppConfig.getEnvironmentEntity().getDomainUrl();//数据接口主机域名
}
