package com.fenmevik.component.app.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    /**
     * Read once, when the interface is first loaded, and registered at startup as the "YuHang"
     * domain.
     */
    String yuHangDomain = AppConfig.getEnvironmentEntity().getDomain();//域名地址

}
