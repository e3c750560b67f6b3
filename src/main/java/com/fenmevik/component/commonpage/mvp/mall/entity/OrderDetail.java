/*
 * Carries one mall order's data (ids, goods, exchange details, recipient contact, express
 * tracking, image lists and timestamps) and lets it be passed between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel, and the Parcel constructor,
 * reached through CREATOR, reads them back. Both must handle the fields in exactly the same order
 * and with the same types, since a Parcel stores no field names. The getters and setters give
 * plain access with no checks.
 */
package com.fenmevik.component.commonpage.mvp.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetail implements Parcelable{
    private int id;
    private String orderNo;
    private int userId;
    private int sourceId;
    private String goodsName;
    private int types;
    private int transportType;
    private int exchangePoints;
    private String exchangeAccount;
    private String exchangeCode;
    private String goodsUserName;
    private String goodsMobile;
    private String goodsAddr;
    private int status;
    private String expressOrderNo;
    /**
     * Either image list may be null: writeStringList records a null list, and
     * createStringArrayList gives null back for it.
     */
    private List<String> imgs;
    private List<String> orderOffImgs;
    private String createdAt;
    private String updatedAt;
    private String remark;
    private String expressTime;

    /**
     * Reads the fields in the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side only shifts every later read, so values land in the wrong fields or
     * reading fails; change both methods together. A string that was written as null comes back
     * null.
     */
    protected OrderDetail(Parcel in) {
        id = in.readInt();
        orderNo = in.readString();
        userId = in.readInt();
        sourceId = in.readInt();
        goodsName = in.readString();
        types = in.readInt();
        transportType = in.readInt();
        exchangePoints = in.readInt();
        exchangeAccount = in.readString();
        exchangeCode = in.readString();
        goodsUserName = in.readString();
        goodsMobile = in.readString();
        goodsAddr = in.readString();
        status = in.readInt();
        expressOrderNo = in.readString();
        imgs = in.createStringArrayList();
        orderOffImgs = in.createStringArrayList();
        createdAt = in.readString();
        updatedAt = in.readString();
        remark = in.readString();
        expressTime = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR. Parcel uses createFromParcel to
     * rebuild an OrderDetail, and newArray to build typed arrays when orders are parcelled as an
     * array.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public int getExchangePoints() {
        return exchangePoints;
    }

    public void setExchangePoints(int exchangePoints) {
        this.exchangePoints = exchangePoints;
    }

    public String getExchangeAccount() {
        return exchangeAccount;
    }

    public void setExchangeAccount(String exchangeAccount) {
        this.exchangeAccount = exchangeAccount;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getGoodsUserName() {
        return goodsUserName;
    }

    public void setGoodsUserName(String goodsUserName) {
        this.goodsUserName = goodsUserName;
    }

    public String getGoodsMobile() {
        return goodsMobile;
    }

    public void setGoodsMobile(String goodsMobile) {
        this.goodsMobile = goodsMobile;
    }

    public String getGoodsAddr() {
        return goodsAddr;
    }

    public void setGoodsAddr(String goodsAddr) {
        this.goodsAddr = goodsAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpressOrderNo() {
        return expressOrderNo;
    }

    public void setExpressOrderNo(String expressOrderNo) {
        this.expressOrderNo = expressOrderNo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this order.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getOrderOffImgs() {
        return orderOffImgs;
    }

    public void setOrderOffImgs(List<String> orderOffImgs) {
        this.orderOffImgs = orderOffImgs;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }



    /**
     * Sets the order that the Parcel constructor reads by. For example, id is the first int and
     * expressTime the last string, so a field inserted between them needs the same insertion at
     * the same place there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderNo);
        dest.writeInt(userId);
        dest.writeInt(sourceId);
        dest.writeString(goodsName);
        dest.writeInt(types);
        dest.writeInt(transportType);
        dest.writeInt(exchangePoints);
        dest.writeString(exchangeAccount);
        dest.writeString(exchangeCode);
        dest.writeString(goodsUserName);
        dest.writeString(goodsMobile);
        dest.writeString(goodsAddr);
        dest.writeInt(status);
        dest.writeString(expressOrderNo);
        dest.writeStringList(imgs);
        dest.writeStringList(orderOffImgs);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(remark);
        dest.writeString(expressTime);
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that Parcel must
     * track.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
