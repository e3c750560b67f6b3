/*
 * Holds one red packet's state as Gson reads it from JSON, each field keyed by its SerializedName.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

public class RedInfoData {

    @SerializedName(value = "name")
    public String name;    //红包名称

    @SerializedName(value = "has")
    public Boolean has; //是否已抢红包  true--已抢 false--没抢

    @SerializedName(value = "hit")
    public Boolean hit;////抢红包结果 true--抢中 false--没抢中

    /**
     * The boxed Boolean fields stay null when their key is missing, so a null check is needed
     * before unboxing them.
     */
    @SerializedName(value = "add_money")
    public Boolean addMoney;//是否到账

    @SerializedName(value = "amount")
    public String amount;//金额

    /**
     * A missing send_time leaves this primitive at 0.
     */
    @SerializedName(value = "send_time")
    public long sendTime;//红包发送时间
}
