/*
 * Has the same paged shape as WalletApplyList: Gson fills the paging counters and a list of
 * ListDTO entries from matching JSON keys. Each entry carries an amount, a creation time and
 * identifiers. The class has no behavior.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletCashScheduleBean {

    @SerializedName(value = "currPage")
    public Integer currPage;
    /**
     * Null when the key is absent.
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
        @SerializedName(value = "amount")
        public Double amount;
        @SerializedName(value = "createdTime")
        public String createdTime;
        @SerializedName(value = "id")
        public Integer id;
        @SerializedName(value = "incomeType")
        public Integer incomeType;
        /**
         * The key string must stay exactly oprateType to match the JSON. Changing it leaves the
         * field null.
         */
        @SerializedName(value = "oprateType")
        public Integer oprateType;
        @SerializedName(value = "orderSn")
        public String orderSn;
        @SerializedName(value = "remark")
        public String remark;
        @SerializedName(value = "sourceId")
        public Integer sourceId;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "tradeNo")
        public String tradeNo;
        @SerializedName(value = "userId")
        public Integer userId;
    }
}
