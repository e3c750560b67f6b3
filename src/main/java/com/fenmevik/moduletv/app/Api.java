/*
 * Constants for the TV module's API: a domain key and base URL registered with RetrofitUrlManager,
 * plus relative endpoint paths.
 */
package com.fenmevik.moduletv.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    String TV_DOMAIN_NAME = "YuHang";

    /**
     * Read once when the interface is initialized, so the URL reflects the environment at that
     * moment.
     */
    String TV_DOMAIN = AppConfig.getEnvironmentEntity().getTvUrl();

    String getTVChannels = "channels/getTVChannels";

    String getProgramsInfo = "programs/getProgramsInfo";

    String getReplay = "replay/getReplay";//回看列表

    String getReplayItem = "replay/getReplayItem";//回看地址单节目

}
