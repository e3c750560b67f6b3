/*
 * Holds one page of records that Gson decodes from JSON: the outer class carries the paging
 * counters and a list of ListDTO entries, one per record. Each field is bound by its
 * @SerializedName key, so renaming a Java field keeps the mapping while editing a key string
 * breaks it. The class has no methods, and callers read the public fields directly.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletApplyList {


    /**
     * The paging counters are boxed Integers, so a key missing from the JSON leaves them null
     * instead of 0, and unboxing one unchecked throws NullPointerException.
     */
    @SerializedName(value = "currPage")
    public Integer currPage;
    /**
     * Null when the response has no list key, so test it before iterating.
     */
    @SerializedName(value = "list")
    public List<ListDTO> list;
    @SerializedName(value = "pageSize")
    public Integer pageSize;
    @SerializedName(value = "totalCount")
    public Integer totalCount;
    @SerializedName(value = "totalPage")
    public Integer totalPage;


    public static class ListDTO {
        @SerializedName(value = "actualAmount")
        public Double actualAmount;
        @SerializedName(value = "actualMoney")
        public String actualMoney;
        @SerializedName(value = "amount")
        public Double amount;
        @SerializedName(value = "applyTime")
        public String applyTime;
        @SerializedName(value = "id")
        public Integer id;
        @SerializedName(value = "money")
        public String money; //提现金额
        @SerializedName(value = "orderSn")
        public String orderSn; //订单号
        @SerializedName(value = "receiptDate")
        public String receiptDate; //到账时间
        @SerializedName(value = "receiptOrderSn")
        public String receiptOrderSn;
        @SerializedName(value = "remark")
        public String remark;
        @SerializedName(value = "sourceId")
        public Integer sourceId;
        /**
         * status is a primitive int, unlike the boxed fields around it, so an absent key leaves it
         * at 0, which looks the same as a real 0.
         */
        @SerializedName(value = "status")
        public int status;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "tradeNo")
        public String tradeNo; //交易号
        @SerializedName(value = "updatedTime")
        public String updatedTime;
        @SerializedName(value = "userId")
        public Integer userId;
        @SerializedName(value = "withdrawAccount")
        public String withdrawAccount;
        @SerializedName(value = "withdrawType")
        public Integer withdrawType;
    }
}
