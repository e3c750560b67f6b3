package com.fenmevik.moduletv.mvp.vod.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of the fusion replay list (replay/getReplay) with its programme columns.
 */
public class FusionVodBean {

    private int channelId;
    private String channelName;
    private List<VodBean> columns;

    /**
     * The channel's columns in their order; none gives an empty list.
     */
    public List<VodBean> toVodBeanList() {
        return columns == null ? new ArrayList<>() : new ArrayList<>(columns);
    }
}
