/*
 * Turns player callbacks into report events keyed by a play id: PLAY on prepare, PAUSE on pause,
 * DRAG on seek and a STOP summary on stop. Between events it tracks the time from start to first
 * prepare, total buffering time, the last position and the watched time built up from small
 * forward steps. No method resets the totals, so each video needs a new instance, which
 * EasyPlayerView.setVideoPath creates.
 */
package com.widget.video.player.view;

import com.lorlenia.report.ReportManager;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import java.util.HashMap;
import java.util.Map;

public class IPlayerListenerWrab implements IPlayerListener {

    private IPlayerVideo player;
    private String playId;
    private long startTime;//开始加载的时间
    private long avgBufferTime;//首次加载的时间
    private long lastPosition;//当前播放的进度
    private long watchDuration; //观看时长
    private long bufferStartTime;//缓冲开始的时间
    private long totalBufferTime;//缓冲加载的时间

    public IPlayerListenerWrab(IPlayerVideo player, String playId) {
        this.player = player;
        this.playId = playId;
    }

    @Override
    public void onStart(IPlayerVideo player) {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause(IPlayerVideo player) {
        Map map = new HashMap<String, Object>();
        // Positions are multiplied by 1000 for the millisecond axis, e.g. a position of 42 is
        // reported as 42000.
        map.put("video_time_axis", player.getCurrentPosition() * 1000);//播放时间轴, 毫秒
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId)
                .setActionType(NewBlueReportActionType.PAUSE)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true)
        );
    }

    @Override
    public void onPrepared(IPlayerVideo player) {
        // Only the first prepare after a start is timed; e.g. start at 1000 ms and prepare at 1350
        // ms store 350, and a later prepare without a new start leaves the value as it is.
        if (startTime != 0) {
            avgBufferTime = System.currentTimeMillis() - startTime;
            startTime = 0;
        }
        Map map = new HashMap<String, Object>();
        map.put("video_time_axis", player.getCurrentPosition() * 1000); //播放时间轴, 毫秒
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId)
                .setActionType(NewBlueReportActionType.PLAY)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true)
        );
    }

    @Override
    public void onProgress(IPlayerVideo player, long position, long duration) {
        //满足最小上报期望范围
        if (position - lastPosition >= 1 && position - lastPosition <= 3) {
            watchDuration += position - lastPosition;
        }
        ReportManager.setVideoTime((int) (position * 1000));
        lastPosition = position;
    }

    @Override
    public void onSeekTo(IPlayerVideo player, long pastPosition, long newPosition) {
        Map map = new HashMap<String, Object>();
        map.put("drag_start_time", pastPosition);
        // The drag duration is the fixed value 2000, not a measured one.
        map.put("drag_duration", 2000);
        map.put("drag_end_time", newPosition);

        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId+"")
                .setActionType(NewBlueReportActionType.DRAG)
                .setEventIndex(7)
                .setExtras(map)
                .setOnlyNewBlueEvent(true)
        );
    }

    @Override
    public void onStop(IPlayerVideo player) {
        Map map = new HashMap<String, Object>();
        map.put("video_time_axis", lastPosition * 1000);  //播放时间轴, 毫秒
        if (player.getDuration() != 0) {
            // Divides the last position by the duration, e.g. 45 of 180 gives 0.25; a zero
            // duration reports 0 instead.
            map.put("completion_rate", lastPosition * 1.0 / player.getDuration()); //完播率
        } else {
            map.put("completion_rate", 0); //完播率
        }
        map.put("lag_duration", totalBufferTime); //卡顿时长, 毫秒
        map.put("avg_buffer_time", avgBufferTime); //首次缓冲时长, 毫秒
        // The flag is 1 when the last recorded position is not 0.
        map.put("available_flag", lastPosition != 0 ? 1 : 0); //可用标识
        // The event count carries the watched time times 1000, e.g. 30 becomes 30000.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode(playId)
                .setActionType(NewBlueReportActionType.STOP)
                .setEventIndex(7)
                .setExtras(map)
                .setEventCount((int) (watchDuration * 1000))
                .setOnlyNewBlueEvent(true)
        );
    }

    @Override
    public void onError(IPlayerVideo player, long what, long extra) {

    }

    @Override
    public void onCompleted(IPlayerVideo player) {

    }

    @Override
    public void onBufferStart() {
        bufferStartTime = System.currentTimeMillis();
    }

    @Override
    public void onBufferEnd() {
        // A buffer end with no buffer start before it adds nothing; e.g. a start at 5000 and an
        // end at 5800 add 800 ms.
        if (bufferStartTime != 0) {
            totalBufferTime += System.currentTimeMillis() - bufferStartTime;
            bufferStartTime = 0;
        }
    }
}
