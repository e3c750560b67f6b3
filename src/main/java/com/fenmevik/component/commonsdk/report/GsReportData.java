/*
 * Mutable holder for one analytics event, filled through setters that return this so that calls
 * can be chained, for example new GsReportData().setEventCode(c).setEventName(n).
 * GsManagerReportUtil reads it to build the GsManager JSON and to decide whether each destination
 * is used. Some defaults carry meaning: eventPagePercent -1000 means "not set", onlyNewBlueEvent
 * false allows GsManager sends, and actionType UNKNOW blocks the NewBlue report. Nothing here is
 * synchronized, so one instance should be filled before it is handed to the reporter.
 */
package com.fenmevik.component.commonsdk.report;

import java.util.Map;

public class GsReportData {
    public GsReportData() {
    }

    /**
     * 事件索引
     */
    private int eventIndex = -1;
    /**
     * Used both as the event id for the GsManager begin, end and plain event calls and as the
     * EventCode JSON field.
     */
    private String eventCode;
    private String eventName;
    private String pageType;
    private String eventChannelClassId;
    private String eventChannelClassName;
    private String selfObjectId;
    private String eventObjectId;
    private String eventObjectName;
    private String eventLinkUrl;
    private String eventObjectType;
    private String eventAction;
    private String eventSearchWord;
    /**
     * -1000 is a marker meaning "not set". sendEndEvent compares against this exact value to leave
     * EventPagePercent out, so any other value, including 0, gets sent.
     */
    private double eventPagePercent = -1000d;
    private String serviceId;
    private String serviceName;

    /**
     * eventSubject, eventTag, eventRemark, eventSource and eventCount are not put into any
     * GsManager payload by GsManagerReportUtil.
     */
    private String eventSubject;//事件主题
    private String eventTag;//事件标签
    private String eventRemark;//事件备注
    private String eventSource;//事件来源
    private int eventCount;//当前事件统计量
    /**
     * When true, all three GsManager sends return early and only the NewBlue path can run.
     */
    private boolean onlyNewBlueEvent = false;//是否仅上报新蓝带
    /**
     * Stays UNKNOW until set, and while UNKNOW, GsManagerReportUtil skips the NewBlue report.
     */
    private NewBlueReportActionType actionType = NewBlueReportActionType.UNKNOW;
    /**
     * The setter keeps the caller's map reference, so later changes to that map are visible
     * through getExtras.
     */
    private Map<String, Object> extras;

    public int getEventIndex() {
        return eventIndex;
    }

    public GsReportData setEventIndex(int index) {
        this.eventIndex = index;
        return this;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public GsReportData setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public String getEventSource() {
        return eventSource;
    }

    public GsReportData setEventSource(String eventSource) {
        this.eventSource = eventSource;
        return this;
    }

    public String getEventTag() {
        return eventTag;
    }

    public GsReportData setEventTag(String eventTag) {
        this.eventTag = eventTag;
        return this;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    public GsReportData setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
        return this;
    }

    public int getEventCount() {
        return eventCount;
    }

    public GsReportData setEventCount(int eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    public boolean isOnlyNewBlueEvent() {
        return onlyNewBlueEvent;
    }

    public GsReportData setOnlyNewBlueEvent(boolean onlyNewBlueEvent) {
        this.onlyNewBlueEvent = onlyNewBlueEvent;
        return this;
    }

    public String getEventSubject() {
        return eventSubject;
    }

    public GsReportData setEventSubject(String eventSubject) {
        this.eventSubject = eventSubject;
        return this;
    }

    public NewBlueReportActionType getActionType() {
        return actionType;
    }

    public GsReportData setActionType(NewBlueReportActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public String getEventObjectId() {
        return eventObjectId;
    }

    public GsReportData setEventObjectId(String eventObjectId) {
        this.eventObjectId = eventObjectId;
        return this;
    }

    public String getEventSearchWord() {
        return eventSearchWord;
    }

    public GsReportData setEventSearchWord(String eventSearchWord) {
        this.eventSearchWord = eventSearchWord;
        return this;
    }

    public String getEventCode() {
        return eventCode;
    }

    public GsReportData setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public GsReportData setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getPageType() {
        return pageType;
    }

    public GsReportData setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public String getEventChannelClassId() {
        return eventChannelClassId;
    }

    public GsReportData setEventChannelClassId(String eventChannelClassId) {
        this.eventChannelClassId = eventChannelClassId;
        return this;
    }

    public String getEventChannelClassName() {
        return eventChannelClassName;
    }

    public GsReportData setEventChannelClassName(String eventChannelClassName) {
        this.eventChannelClassName = eventChannelClassName;
        return this;
    }


    public String getSelfObjectId() {
        return selfObjectId;
    }

    public GsReportData setSelfObjectId(String selfObjectId) {
        this.selfObjectId = selfObjectId;
        return this;
    }

    public String getEventObjectName() {
        return eventObjectName;
    }

    public GsReportData setEventObjectName(String eventObjectName) {
        this.eventObjectName = eventObjectName;
        return this;
    }

    public String getEventLinkUrl() {
        return eventLinkUrl;
    }

    public GsReportData setEventLinkUrl(String eventLinkUrl) {
        this.eventLinkUrl = eventLinkUrl;
        return this;
    }

    public String getEventObjectType() {
        return eventObjectType;
    }

    public GsReportData setEventObjectType(String eventObjectType) {
        this.eventObjectType = eventObjectType;
        return this;
    }

    public String getEventAction() {
        return eventAction;
    }

    public GsReportData setEventAction(String eventAction) {
        this.eventAction = eventAction;
        return this;
    }

    /**
     * Returns the marker unchanged when the value is unset, and otherwise clamps it to the range 0
     * to 1. The marker test must come first, or the -1000 would clamp to 0 and be sent as a real
     * percentage. Examples: 0.35 gives 0.35, 1.2 gives 1.0 and -5 gives 0.0. NaN fails every
     * comparison and is returned as NaN.
     */
    public double getEventPagePercent() {
        if (eventPagePercent == -1000d) {
            return eventPagePercent;
        }
        if (eventPagePercent >= 1d) {
            return 1d;
        }
        if (eventPagePercent <= 0d) {
            return 0d;
        }
        return eventPagePercent;
    }

    /**
     * Stores the raw value, because clamping happens on read. Passing -1000 puts the field back
     * into the unset state.
     */
    public GsReportData setEventPagePercent(double eventPagePercent) {
        this.eventPagePercent = eventPagePercent;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public GsReportData setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public GsReportData setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
