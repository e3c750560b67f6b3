/*
 * Carries one delivery-address record as plain mutable fields, each with a getter that returns
 * exactly what its setter last stored; nothing is validated, converted or derived. Until the
 * setters fill it, every String field is null and every int field is 0.
 */
package com.fenmevik.component.commonpage.mvp.order.bean;

public class AddressDetailEntity {
    /**
     * Both timestamps are kept as raw strings, and no code here parses, formats or compares them.
     */
    private String createdTime;
    /**
     * The record id and owner userId are ints, so an instance never assigned either reads as 0
     * rather than null.
     */
    private int id;
    private String recvAddr;
    /**
     * Each region level is held twice, as a display name and a separate code string, and nothing
     * here checks that a name matches its code.
     */
    private String recvCity;
    private String recvCityCode;
    private String recvCounty;
    private String recvCountyCode;
    /**
     * Stored as a bare int with no range check; the address item holder shows its default badge
     * only when the same-named field on its own list bean equals 1.
     */
    private int recvDefault;
    /**
     * The two phone strings are independent fields, and neither getter derives its value from the
     * other.
     */
    private String recvMobile;
    private String recvMobileFull;
    private String recvProvince;
    private String recvProvinceCode;
    private String recvUserName;
    private String sourceId;
    private String updatedTime;
    private int userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getRecvProvince() {
        return recvProvince;
    }

    public void setRecvProvince(String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public String getRecvProvinceCode() {
        return recvProvinceCode;
    }

    public void setRecvProvinceCode(String recvProvinceCode) {
        this.recvProvinceCode = recvProvinceCode;
    }

    public String getRecvCity() {
        return recvCity;
    }

    public void setRecvCity(String recvCity) {
        this.recvCity = recvCity;
    }

    public String getRecvCityCode() {
        return recvCityCode;
    }

    public void setRecvCityCode(String recvCityCode) {
        this.recvCityCode = recvCityCode;
    }

    public String getRecvCounty() {
        return recvCounty;
    }

    public void setRecvCounty(String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public String getRecvCountyCode() {
        return recvCountyCode;
    }

    public void setRecvCountyCode(String recvCountyCode) {
        this.recvCountyCode = recvCountyCode;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public void setRecvAddr(String recvAddr) {
        this.recvAddr = recvAddr;
    }

    public int getRecvDefault() {
        return recvDefault;
    }

    public void setRecvDefault(int recvDefault) {
        this.recvDefault = recvDefault;
    }

    public String getRecvMobileFull() {
        return recvMobileFull;
    }

    public void setRecvMobileFull(String recvMobileFull) {
        this.recvMobileFull = recvMobileFull;
    }

    public String getRecvMobile() {
        return recvMobile;
    }

    public void setRecvMobile(String recvMobile) {
        this.recvMobile = recvMobile;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public void setRecvUserName(String recvUserName) {
        this.recvUserName = recvUserName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
