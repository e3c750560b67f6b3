/*
 * Reports page-view begin and end events to GsManagerReportUtil for a lazily loaded fragment.
 * Becoming visible (a true user-visible hint, or onResume) schedules beginEvent, which stamps the
 * start time and maps pageType to an action type and an event index. Hiding (a false hint, or
 * onPause) schedules endEvent, which sends the same fields plus extras and the elapsed
 * milliseconds. Both runnables are posted through one Handler after eventDelay, and scheduling a
 * runnable first cancels its pending post. Subclasses set the protected event fields beforehand,
 * because the runnables read them only when they run.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于页面上报封装
 */
public abstract class ReportFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> {

    /**
     * Start time stamped by beginEvent; endEvent subtracts it to report the duration.
     */
    private long time;
    protected String
            eventCode,eventName,eventAction,pageType,eventObjectType, eventObjectName, selfObjectId,
            newsType,eventChannelClassId,eventChannelClassName,eventLinkUrl,origin_item_id;
    /**
     * Default page percent sent when a subclass sets none.
     */
    protected double eventPagePercent=-1000;
    /**
     * When reportFragmentSkipState is true, neither begin nor end events are scheduled.
     */
    protected boolean onlyNewBlueReport,reportFragmentSkipState;
    /**
     * Bound to the looper of the thread that constructs the fragment, so both runnables run on
     * that thread.
     */
    protected Handler handler = new Handler();
    /**
     * Set once a begin has been scheduled; an end is sent only while it is set.
     */
    private boolean postBeginEvent=false;
    /**
     * Delay in milliseconds applied to every begin and end post.
     */
    protected int eventDelay = GsManagerReportUtil.maxEventCount;
    protected Map<String,Object> extraMap = new HashMap<>();
    /**
     * Written by beginEvent and reused by endEvent; until a begin runs they keep UNKNOW and 52.
     */
    private  NewBlueReportActionType actionType =NewBlueReportActionType.UNKNOW;
    private int item_type=52;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            sendGsBeginEvent();
        }else {
            sendGsEndEvent();
        }
    }

    /**
     * onResume and a true visibility hint can both fire; removeCallbacks in sendGsBeginEvent folds
     * them into one pending begin.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendGsBeginEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        sendGsEndEvent();
    }

    Runnable beginEvent = new Runnable() {
        @Override
        public void run() {
            // The start time is taken when the post runs, after eventDelay, not when it was
            // scheduled.
            time = System.currentTimeMillis();
            // the begin event may report a different action type than the one kept for the end event
            NewBlueReportActionType type;
            // For example, "服务首页" sends SERVICE with index 0 on both events, while "服务" sends
            // UNKNOW on begin and SERVICE on end; any unmatched pageType gets TAB_SWITCH and 52.
            if(TextUtils.equals("服务",pageType)){
                actionType=NewBlueReportActionType.SERVICE;
                item_type=0;
                type=NewBlueReportActionType.UNKNOW;
            }else if(TextUtils.equals("服务首页",pageType)){
                actionType=NewBlueReportActionType.SERVICE;
                item_type=0;
                type=actionType;
                pageType="服务首页";
            }else if(TextUtils.equals("广告",pageType)){
                actionType=NewBlueReportActionType.BOOT_ADVERTISEMENT;
                item_type=103;
                type=NewBlueReportActionType.UNKNOW;
            }else if (TextUtils.equals("新闻详情页",pageType)){
                actionType=NewBlueReportActionType.VIEW;
                item_type=1;
                type=NewBlueReportActionType.UNKNOW;
            }else {
                actionType=NewBlueReportActionType.TAB_SWITCH;
                item_type=52;
                type=actionType;
            }

            // The event tag falls back to the channel class name when eventAction is empty, and
            // "服务首页" is reported under "服务".
            GsManagerReportUtil.onBeginEvent(new GsReportData()
                    .setEventCode(eventCode)
                    .setEventName(eventName)
                    .setEventAction(eventAction)
                    .setPageType(TextUtils.equals(pageType,"服务首页")?"服务":pageType)
                    .setEventObjectType(eventObjectType)
                    .setEventObjectName(eventObjectName)
                    .setSelfObjectId(selfObjectId)
                    .setEventChannelClassId(eventChannelClassId)
                    .setEventChannelClassName(eventChannelClassName)
                    .setEventLinkUrl(eventLinkUrl)
                    .setEventPagePercent(eventPagePercent)
                    .setOnlyNewBlueEvent(onlyNewBlueReport)
                    .setActionType(type)
                    .setEventIndex(item_type)
                    .setEventTag(!TextUtils.isEmpty(eventAction)?eventAction:eventChannelClassName)
                    .setEventSource(origin_item_id)
            );
        }
    };

    Runnable endEvent = new Runnable() {
        @Override
        public void run() {
            // The end report also carries newsType as its subject, a fixed remark "1", the extras,
            // and the time since beginEvent ran as the count; for example, a begin at 10000 ms and
            // an end at 13500 ms gives 3500.
            GsManagerReportUtil.onEndEvent(new GsReportData()
                    .setEventCode(eventCode)
                    .setEventName(eventName)
                    .setEventAction(eventAction)
                    .setPageType(TextUtils.equals(pageType,"服务首页")?"服务":pageType)
                    .setEventObjectType(  eventObjectType)
                    .setEventObjectName(  eventObjectName)
                    .setSelfObjectId(selfObjectId)
                    .setEventChannelClassId(eventChannelClassId)
                    .setEventChannelClassName(eventChannelClassName)
                    .setEventLinkUrl(eventLinkUrl)
                    .setEventPagePercent(eventPagePercent)
                    .setOnlyNewBlueEvent(onlyNewBlueReport)
                    .setActionType(actionType)
                    .setEventSubject(newsType)
                    .setEventTag(!TextUtils.isEmpty(eventAction)?eventAction:eventChannelClassName)
                    .setEventRemark("1")
                    .setEventSource(origin_item_id)
                    .setEventIndex(item_type)
                    .setExtras(extraMap)
                    .setEventCount((int) (System.currentTimeMillis()-time))
            );
        }
    };

    /**
     * Nothing is scheduled while the fragment is not user-visible, so a resumed but hidden page
     * sends no begin.
     */
    private void sendGsBeginEvent(){
        if (reportFragmentSkipState)return;
        if (!getUserVisibleHint()) return;
        postBeginEvent =true;
        //删除原来的beginEvent
        handler.removeCallbacks(beginEvent);
        //重新发出beginEvent
        handler.postDelayed(beginEvent,eventDelay);
    }

    private void sendGsEndEvent(){
        if (reportFragmentSkipState)return;
        // No end is sent without a scheduled begin or before the lazy load has marked data loaded;
        // clearing the flag means a second pause sends nothing.
        if (!postBeginEvent) return;
        if (!isDataLoaded)return;
        postBeginEvent = false;
        //删除原来的endEvent
        handler.removeCallbacks(endEvent);
        //重新发出endEvent
        handler.postDelayed(endEvent,eventDelay);
    }
}
