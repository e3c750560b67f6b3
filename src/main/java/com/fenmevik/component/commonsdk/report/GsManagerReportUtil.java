/*
 * Sends each analytics event to two destinations: the GsManager SDK and
 * NewsBlueReportUtil.reportAction. Each public entry point logs the event, then calls both send
 * paths. onEvent sends to GsManager first, while the begin and end variants report to NewBlue
 * first. Each path catches its own exceptions, so a failure in one does not stop the other.
 * GsReportData decides which paths run: onlyNewBlueEvent skips GsManager, and an UNKNOW action
 * type skips NewBlue. Each GsManager call gets a JSONObject holding only the non-null fields for
 * that call kind.
 */
package com.fenmevik.component.commonsdk.report;

import android.util.Log;

import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.getui.gs.sdk.GsManager;

import org.json.JSONObject;

public class GsManagerReportUtil {
    private static String TAG = "Util-GsIop-DebugMode";
    public static int maxEventCount = 300;

    /**
     * Single, instantaneous event. The GsManager payload carries the widest field set of the three
     * call kinds, including the service, object id and search word fields.
     */
    public static void onEvent(GsReportData reportData) {
        Log.d(TAG, "onEvent: EventName=" + reportData.getEventName() + "  EventAction=" + reportData.getEventAction() + "    isOnlyNewBlueEvent=" + reportData.isOnlyNewBlueEvent());
        sendEvent(reportData);
        reportToNewBlue(reportData);
    }

    /**
     * Opens a timed event. NewBlue is called before GsManager here, which is the reverse of
     * onEvent.
     */
    public static void onBeginEvent(GsReportData reportData) {
        Log.d(TAG, "onBeginEvent: EventName=" + reportData.getEventName() + "  EventAction=" + reportData.getEventAction() + "   isOnlyNewBlueEvent=" + reportData.isOnlyNewBlueEvent());
        reportToNewBlue(reportData);
        sendBeginEvent(reportData);
    }

    /**
     * Closes a timed event. The log also prints EventObjectName, and the GsManager payload may
     * carry EventPagePercent.
     */
    public static void onEndEvent(GsReportData reportData) {
        Log.d(TAG, "onEndEvent: EventName=" + reportData.getEventName() + "   EventAction=" + reportData.getEventAction() + "   EventObjectName=" + reportData.getEventObjectName() + "   isOnlyNewBlueEvent=" + reportData.isOnlyNewBlueEvent());
        reportToNewBlue(reportData);
        sendEndEvent(reportData);
    }

    /**
     * GsReportData starts with actionType UNKNOW, so an event is sent to NewBlue only if
     * setActionType was called with a real type. Any exception from the reporter is printed and
     * swallowed, so the GsManager send still runs.
     */
    private static void reportToNewBlue(GsReportData reportData) {
        try {
            if (reportData.getActionType() == NewBlueReportActionType.UNKNOW) {
                Log.d(TAG, "NewBlueReport  Action_type  is   unKonw");
                return;
            }
            NewsBlueReportUtil.reportAction(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendEvent(GsReportData reportData) {
        // Every field is checked for null before it is put, so absent fields are left out of the
        // JSON rather than written as JSON null.
        try {
            if (reportData.isOnlyNewBlueEvent()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            if (reportData.getEventCode() != null)
                jsonObject.put("EventCode", reportData.getEventCode());
            if (reportData.getEventName() != null)
                jsonObject.put("EventName", reportData.getEventName());
            if (reportData.getPageType() != null)
                jsonObject.put("PageType", reportData.getPageType());
            if (reportData.getEventChannelClassId() != null)
                jsonObject.put("EventChannelClassId", reportData.getEventChannelClassId());
            if (reportData.getEventChannelClassName() != null)
                jsonObject.put("EventChannelClassName", reportData.getEventChannelClassName());
            if (reportData.getSelfObjectId() != null)
                jsonObject.put("SelfObjectId", reportData.getSelfObjectId());
            if (reportData.getEventObjectName() != null)
                jsonObject.put("EventObjectName", reportData.getEventObjectName());
            if (reportData.getEventLinkUrl() != null)
                jsonObject.put("EventLinkUrl", reportData.getEventLinkUrl());
            if (reportData.getServiceId() != null)
                jsonObject.put("ServiceId", reportData.getServiceId());
            if (reportData.getServiceName() != null)
                jsonObject.put("ServiceName", reportData.getServiceName());
            if (reportData.getEventObjectType() != null)
                jsonObject.put("EventObjectType", reportData.getEventObjectType());
            if (reportData.getEventAction() != null)
                jsonObject.put("EventAction", reportData.getEventAction());
            if (reportData.getEventObjectId() != null)
                jsonObject.put("EventObjectId", reportData.getEventObjectId());
            if (reportData.getEventSearchWord() != null)
                jsonObject.put("EventSearchWord", reportData.getEventSearchWord());
            // The event code is passed as the GsManager event id and is also included inside the
            // JSON when it is set.
            GsManager.getInstance().onEvent(reportData.getEventCode(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Begin events carry only five fields: code, name, action, page type and object type.
     */
    private static void sendBeginEvent(GsReportData reportData) {
        try {
            if (reportData.isOnlyNewBlueEvent()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            if (reportData.getEventCode() != null)
                jsonObject.put("EventCode", reportData.getEventCode());
            if (reportData.getEventName() != null)
                jsonObject.put("EventName", reportData.getEventName());
            if (reportData.getEventAction() != null)
                jsonObject.put("EventAction", reportData.getEventAction());
            if (reportData.getPageType() != null)
                jsonObject.put("PageType", reportData.getPageType());
            if (reportData.getEventObjectType() != null)
                jsonObject.put("EventObjectType", reportData.getEventObjectType());
            GsManager.getInstance().onBeginEvent(reportData.getEventCode(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End events add the channel, object, link and page percent fields. They do not carry the
     * service, object id or search word fields that onEvent sends.
     */
    private static void sendEndEvent(GsReportData reportData) {
        try {
            if (reportData.isOnlyNewBlueEvent()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            if (reportData.getEventCode() != null)
                jsonObject.put("EventCode", reportData.getEventCode());
            if (reportData.getEventName() != null)
                jsonObject.put("EventName", reportData.getEventName());
            if (reportData.getEventAction() != null)
                jsonObject.put("EventAction", reportData.getEventAction());
            if (reportData.getPageType() != null)
                jsonObject.put("PageType", reportData.getPageType());
            if (reportData.getEventChannelClassId() != null)
                jsonObject.put("EventChannelClassId", reportData.getEventChannelClassId());
            if (reportData.getEventChannelClassName() != null)
                jsonObject.put("EventChannelClassName", reportData.getEventChannelClassName());
            if (reportData.getSelfObjectId() != null)
                jsonObject.put("SelfObjectId", reportData.getSelfObjectId());
            if (reportData.getEventObjectName() != null)
                jsonObject.put("EventObjectName", reportData.getEventObjectName());
            if (reportData.getEventLinkUrl() != null)
                jsonObject.put("EventLinkUrl", reportData.getEventLinkUrl());
            if (reportData.getEventObjectType() != null)
                jsonObject.put("EventObjectType", reportData.getEventObjectType());
            // -1000 is the "unset" marker in GsReportData, so EventPagePercent is sent only if the
            // caller set it. The getter clamps the value, so a stored 1.5 is sent as 1.0 and a
            // stored -0.2 as 0.0.
            if (reportData.getEventPagePercent() != -1000d)
                jsonObject.put("EventPagePercent", reportData.getEventPagePercent());
            GsManager.getInstance().onEndEvent(reportData.getEventCode(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
