/*
 * Carries the result of grabbing one red packet, read from JSON by Gson. It uses the same keys as
 * RedInfoData except has and send_time.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

public class RobRedInfoData {

    /**
     * Gson can call this no-argument constructor to create the object before it fills the fields.
     */
    public RobRedInfoData() {
    }

    @SerializedName(value = "name")
    public String name;    //红包名称

    @SerializedName(value = "hit")
    public Boolean hit;////抢红包结果 true--抢中  false--没抢中

    @SerializedName(value = "add_money")
    public Boolean addMoney;//是否到账

    @SerializedName(value = "amount")
    public String amount;//金额



}
