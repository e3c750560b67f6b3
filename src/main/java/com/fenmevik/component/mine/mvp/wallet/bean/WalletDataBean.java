/*
 * Describes one wallet account as Gson decodes it. Top-level fields hold balances, limits and
 * flags, and four nested classes hold linked-account details, bank card details and a monthly
 * figure. Each nested object is filled only when its key is present, and is null otherwise. The
 * class has no methods.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

public class WalletDataBean {


    @SerializedName(value = "ali")
    public AliDTO ali;
    public boolean appSMSAuthorized; //是否短信授权
    @SerializedName(value = "balance")
    public String balance;
    /**
     * The bind flags and isAuthorized are boxed Booleans. They are null, not false, when absent,
     * and unboxing one in a condition throws NullPointerException.
     */
    @SerializedName(value = "bindAli")
    public Boolean bindAli;
    @SerializedName(value = "bindBank")
    public Boolean bindBank;
    @SerializedName(value = "bindWx")
    public Boolean bindWx;
    /**
     * Filled separately from the String balance, so each one reflects only its own key.
     */
    @SerializedName(value = "blanceAmount")
    public Double blanceAmount;
    @SerializedName(value = "createdTime")
    public String createdTime;
    @SerializedName(value = "currentMonthStatistics")
    public CurrentMonthStatistics currentMonthStatistics;
    @SerializedName(value = "dayMaxLimit")
    public Double dayMaxLimit;
    /**
     * freezeAmount and withdrawAmount are Integers. Gson fails with JsonSyntaxException if the
     * JSON gives a fractional number such as 1.5.
     */
    @SerializedName(value = "freezeAmount")
    public Integer freezeAmount;
    @SerializedName(value = "id")
    public Integer id;
    @SerializedName(value = "isAuthorized")
    public Boolean isAuthorized;
    @SerializedName(value = "monthMaxLimit")
    public Double monthMaxLimit;
    @SerializedName(value = "profitAmount")
    public Double profitAmount;
    @SerializedName(value = "sourceId")
    public Integer sourceId;
    @SerializedName(value = "updatedTime")
    public String updatedTime;
    @SerializedName(value = "userBankInfo")
    public UserBankInfoDTO userBankInfo;
    @SerializedName(value = "userId")
    public Integer userId;
    @SerializedName(value = "weixin")
    public WeixinDTO weixin;
    @SerializedName(value = "withdrawAmount")
    public Integer withdrawAmount;

    public static class AliDTO {
        @SerializedName(value = "accountId")
        public String accountId; //支付宝账号
        @SerializedName(value = "realName")
        public String realName; //支付宝真实姓名
    }

    public static class WeixinDTO {
        @SerializedName(value = "openid")
        public String openid;
        @SerializedName(value = "realName")
        public String realName;
    }

    public static class UserBankInfoDTO {
        @SerializedName(value = "accountName")
        public String accountName;
        @SerializedName(value = "bankFlag")
        public Integer bankFlag;
        @SerializedName(value = "bankId")
        public String bankId; //银行卡号
        @SerializedName(value = "bankName")
        public String bankName;
        @SerializedName(value = "bankSubBranch")//支行
        public String bankSubBranch;
        @SerializedName(value = "city")
        public String city;
        @SerializedName(value = "country")
        public String country;
        @SerializedName(value = "district")
        public String district;
        @SerializedName(value = "mobile")
        public String mobile;
        @SerializedName(value = "province")
        public String province;
    }

    /**
     * Its withdrawAmount is a Double, separate from the top-level Integer field with the same key.
     */
    public static class CurrentMonthStatistics {
        @SerializedName(value = "withdrawAmount")
        public Double withdrawAmount;
    }
}
