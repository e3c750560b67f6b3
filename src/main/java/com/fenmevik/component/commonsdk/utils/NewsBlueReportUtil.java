/*
 * Builds analytics events and hands them to ReportManager. setChannelConfig stores the app name
 * and maps a channel type to the static sourceType and sourceSubType pair. reportEventWithCallback
 * requests a token and, in its callback, sends the launch event through reportAction. reportAction
 * turns a GsReportData into a ReportActionEntity with an item id, action type, item type, duration
 * and an extra map of device details plus keys chosen by action type, then pushes it. appName
 * feeds app_version, so setChannelConfig should run before events are sent or that entry starts
 * with "null".
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Build;
import android.text.TextUtils;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportManager;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;

import java.util.HashMap;

/**
 * 新蓝松数据分析
 */

public class NewsBlueReportUtil {
    /**
     * sourceType and sourceSubType start at 0 and are written in this class only by
     * setChannelConfig.
     */
    public static int sourceType=0;
    public static int sourceSubType = 0;
    public static String appName;



    //上报无参数事件
    public static void reportSimpleEvent(String eventCode){
        HashMap map = new HashMap();
        map.put("device_platform", "1");
        // Every token request carries device_platform "1" as its only parameter.
        ReportManager.requestToken(eventCode, map);

    }

    /**
     * 上报无参数，带回调的事件，一般是埋点系统初始化事件
     * @param eventCode
     */
    public static void reportEventWithCallback(String eventCode){

        HashMap map = new HashMap();
        map.put("device_platform", "1");

        //无参数，上报启动事件
        ReportManager.requestToken(eventCode, map, ()-> reportLaunch());
    }

    /**
     * Item type 51 is set through eventIndex, so mapItemType is bypassed for the launch event.
     */
    private static void reportLaunch(){

        //启动事件，event_code=0
        reportAction(new GsReportData().setEventCode("0").setEventIndex(51).setActionType(NewBlueReportActionType.LAUNCH));
    }



    public static void reportAction(GsReportData reportData) {

        ReportActionEntity reportEntity = new ReportActionEntity();

        //设置对象id，优先使用objectId
        if (!TextUtils.isEmpty(reportData.getSelfObjectId())) {

            // Both ids must be decimal ints; otherwise Integer.parseInt throws
            // NumberFormatException out of reportAction and nothing is pushed.
            reportEntity.setOrigin_item_id(Integer.parseInt(reportData.getSelfObjectId()));
        } else if (!TextUtils.isEmpty(reportData.getServiceId())) {

            reportEntity.setOrigin_item_id(Integer.parseInt(reportData.getServiceId()));
        }


        //设置事件行为
        reportEntity.setAction_type(reportData.getActionType().getValue());

        //设置事件对象
        if (reportData.getEventIndex() != -1) {
            // An eventIndex other than -1 is used directly as the item type; -1 falls back to
            // mapItemType on eventSubject.
            reportEntity.setItem_type(reportData.getEventIndex());
        } else {
            reportEntity.setItem_type(mapItemType(reportData.getEventSubject()));

        }

        //设置事件耗时
        if(reportData.getEventCount()>0){

            // Only a positive eventCount is sent as the duration; a STOP event can overwrite it
            // below from eventTag.
            reportEntity.setAction_duration(reportData.getEventCount());
        }

        HashMap extra = new HashMap();
        // Every event carries these device fields; later branches and the caller's extras can
        // overwrite any of these keys.
        extra.put("device_os", "android " + Build.VERSION.RELEASE);
        extra.put("device_model", Build.BRAND);
        extra.put("device_platform", "1");
        extra.put("app_version", appName + " " + AppUtil.getVersionName());
        extra.put("browser_ua", AppUtil.getUserAgent(Utils.getApp(), appName));
        extra.put("ip","");
        extra.put("network", AppUtil.getNetworkType(Utils.getApp()));



        //设置事件状态
        if (!TextUtils.isEmpty(reportData.getEventRemark())) {
            extra.put("action_status", reportData.getEventRemark());
        }




        // At most one action-specific branch runs, chosen by comparing the action type with each
        // constant in turn; other types add nothing here.
        if (reportData.getActionType() == NewBlueReportActionType.MENU_SWITCH) {

            extra.put("menu_name", reportData.getEventAction());


        } else if (reportData.getActionType() == NewBlueReportActionType.TAB_SWITCH) {

            extra.put("channel_id", reportData.getEventSource());

        } else if (reportData.getActionType() == NewBlueReportActionType.SERVICE) {

            // The source falls back from serviceName to eventObjectName to a fixed label, and
            // link_url is added only when it is non-null.
            if (!TextUtils.isEmpty(reportData.getServiceName())) {

                extra.put("source", reportData.getServiceName());

            } else if (!TextUtils.isEmpty(reportData.getEventObjectName())) {

                extra.put("source", reportData.getEventObjectName());
            } else {

                extra.put("source", "服务");

            }


            if (reportData.getEventLinkUrl() != null) {

                extra.put("link_url", reportData.getEventLinkUrl());
            }


        } else if (reportData.getActionType() == NewBlueReportActionType.SEARCH) {

            extra.put("keywords", reportData.getEventSearchWord());


        } else if (reportData.getActionType() == NewBlueReportActionType.BOOT_ADVERTISEMENT) {

            //link_url
            extra.put("link_url", reportData.getEventLinkUrl());


        } else if (reportData.getActionType() == NewBlueReportActionType.VIEW) {


            extra.put("source", reportData.getEventTag());

            // If the entity's item id still reads -1 after the id step above, eventSource is
            // parsed as the id, with the same NumberFormatException rule.
            if (reportEntity.getOrigin_item_id() == -1) {

                if (!TextUtils.isEmpty(reportData.getEventSource())) {

                    reportEntity.setOrigin_item_id(Integer.parseInt(reportData.getEventSource()));
                }

            }


            if(!TextUtils.isEmpty(reportData.getEventChannelClassId())){

                extra.put("channel_id", reportData.getEventChannelClassId());
            }


        } else if (reportData.getActionType() == NewBlueReportActionType.NOTIFICATION) {

            extra.put("source", "推送");

        } else if (reportData.getActionType() == NewBlueReportActionType.REGIST) {

            //上报注册原因

            if (TextUtils.equals(reportData.getEventRemark(), "3") && !TextUtils.isEmpty(reportData.getEventTag())) {

                // A reason is added only when eventRemark is exactly "3" and eventTag is
                // non-empty.
                extra.put("reason", reportData.getEventTag());
            }


        } else if (reportData.getActionType() == NewBlueReportActionType.LOGIN) {

            //上报登录方式及原因
            extra.put("login_type", reportData.getEventObjectName());

            if (!TextUtils.isEmpty(reportData.getEventTag())) {

                extra.put("reason", reportData.getEventTag());
            }

        } else if (reportData.getActionType() == NewBlueReportActionType.STOP) {

            if (!TextUtils.isEmpty(reportData.getEventTag())) {
                // STOP replaces any duration with eventTag parsed as a long; a non-numeric tag
                // throws NumberFormatException.
                reportEntity.setAction_duration(Long.parseLong(reportData.getEventTag()));
            }
        }


        if (reportData.getExtras() != null) {

            // Caller extras are merged last, so they override any key set above, including the
            // device fields.
            extra.putAll(reportData.getExtras());
        }

        reportEntity.setExtra(extra);

        ReportManager.pushAction(reportEntity);

    }


    /**
     * Maps an event subject to an item type: empty subjects, unknown ones and news, album,
     * outer_link or auth_link give 1; topic kinds give 153, live, multilive and broadcast give 5,
     * and video gives 2.
     */
    private static int mapItemType(String eventSubject) {

        // This check also keeps a null string out of the switch, which would throw
        // NullPointerException on it.
        if (TextUtils.isEmpty(eventSubject)) {

            return 1;
        }


        int itemType;

        switch (eventSubject) {


            case "news":
            case "album":
            case "outer_link":
            case "auth_link"://授权
            default:
                itemType = 1;
                break;


            case "multi_model_topic":
            case "topic":
                itemType = 153;
                break;
            case "live":
            case "multilive":

                itemType = 5;
                break;
            case "broadcast":
                itemType = 5;
                break;
            case "video":
                itemType = 2;
                break;

        }
        return itemType;

    }


    /**
     * Each listed channel type selects a fixed pair, e.g. 12 gives (7, 2) and 25 gives (8, 4); any
     * unlisted type, including 0, falls to (1, 1), the same pair as 6.
     */
    public static void setChannelConfig(String app_name, int channelType) {

        NewsBlueReportUtil.appName = app_name;

        switch (channelType) {

            case 4:
                sourceType = 10;
                sourceSubType = 1;
                break;
            case 6:
                sourceType = 1;
                sourceSubType = 1;
                break;
            case 7:
                sourceType = 7;
                sourceSubType = 1;
                break;
            case 8:
                sourceType = 4;
                sourceSubType = 1;
                break;
            case 9:
                sourceType = 2;
                sourceSubType = 1;
                break;
            case 10:
                sourceType = 8;
                sourceSubType = 1;
                break;
            case 12:
                sourceType = 7;
                sourceSubType = 2;
                break;
            case 13:
                sourceType = 11;
                sourceSubType = 1;
                break;
            case 14:
                sourceType = 8;
                sourceSubType = 2;
                break;
            case 19:
                sourceType = 10;
                sourceSubType = 2;
                break;
            case 20:
                sourceType = 10;
                sourceSubType = 8;
                break;
            case 21:
                sourceType = 10;
                sourceSubType = 3;
                break;
            case 22:
                sourceType = 10;
                sourceSubType = 4;
                break;
            case 23:
                sourceType = 3;
                sourceSubType = 1;
                break;
            case 24:
                sourceType = 2;
                sourceSubType = 2;
                break;
            case 25:
                sourceType = 8;
                sourceSubType = 4;
                break;
            case 26:
                sourceType = 10;
                sourceSubType = 5;
                break;
            case 27:
                sourceType = 10;
                sourceSubType = 6;
                break;
            case 28:
                sourceType = 10;
                sourceSubType = 7;
                break;
            case 30:
                sourceType = 11;
                sourceSubType = 2;
                break;
            case 32:
                sourceType = 3;
                sourceSubType = 2;
                break;
            case 33:
                sourceType = 3;
                sourceSubType = 3;
                break;
            case 36:
                sourceType = 3;
                sourceSubType = 4;
                break;
            case 39:
                sourceType = 1;
                sourceSubType = 2;
                break;
            case 41:
                sourceType = 1;
                sourceSubType = 3;
                break;
            case 42:
                sourceType = 6;
                sourceSubType = 1;
                break;
            default:
                sourceType = 1;
                sourceSubType = 1;
                break;
        }

    }


}
