/*
 * Models a named red packet and the users who received a share of it, each field mapped from a
 * JSON key by Gson.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RobRedListInfoData {


    @SerializedName(value = "name")
    public String name;
    /**
     * Stays null when the JSON has no list key, so callers must check it before iterating.
     */
    @SerializedName(value = "list")
    public List<ListDTO> list;

    /**
     * One entry per recipient. amount is kept as the text that arrives, and time is 0 if the key
     * is missing.
     */
    public static class ListDTO {
        @SerializedName(value = "user_name")
        public String userName;
        @SerializedName(value = "avatar")
        public String avatar;
        @SerializedName(value = "amount")
        public String amount;
        @SerializedName(value = "user_id")
        public String userId;
        @SerializedName(value = "time")
        public long time;

    }
}
