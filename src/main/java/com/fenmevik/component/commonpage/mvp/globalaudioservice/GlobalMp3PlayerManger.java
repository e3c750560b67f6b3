/*
 * Holds one app-wide audio player and its floating control view in static fields, and drives a
 * floating window and a background service around them. init must run first: it creates the player
 * once through the factory, hands it to a FloatMp3View, and registers that view with FloatWindow.
 * setPlayData stores the current item, points the player at its URL, and starts GlobalMp3Service
 * with the item's details. showInWindow shows the float window only when an item is set and the
 * window is not already showing. getInstance only gives access to methods that work on that shared
 * static state.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.FloatWindow;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.IFloatingView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.service.GlobalMp3Service;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel.Mp3ViewModel;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel.PlayInfoViewModel;
import com.widget.video.player.DefaultPlayerFactory;
import com.widget.video.player.IPlayerFactory;
import com.widget.video.player.IPlayerVideo;

import java.util.Map;

/**
 * 全局唯一音频播放器
 * 悬浮窗口有关
 */
public class GlobalMp3PlayerManger {
    private static GlobalMp3PlayerManger instance;
    /**
     * The current item, shared by all callers; it stays null until setPlayData runs.
     */
    private static BasePlayInfo basePlayInfo;
    private static Application mApplication;
    private static IPlayerFactory sPlayerFactory;
    private static IPlayerVideo iPlayerVideo;
    private static FloatMp3View floatMp3View;


    private GlobalMp3PlayerManger() {
    }

    public static void init(Application application) {
        mApplication = application;
        initPlayerView(mApplication, null);
        floatMp3View = new FloatMp3View(mApplication);
        floatMp3View.setPlayer(iPlayerVideo);
        floatMp3View.initPlayer();
        FloatWindow
                .with(application)
                .setView(floatMp3View)
                .build();
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized GlobalMp3PlayerManger getInstance() {
        if (instance == null) {
            instance = new GlobalMp3PlayerManger();
        }
        return instance;
    }

    /**
     * 从Activity获取 PlayInfoViewModel
     */
    public static PlayInfoViewModel withPlayInfoViewModel(FragmentActivity activity) {
        // The ViewModel is scoped to the activity, so repeated calls from the same activity return
        // the same object.
        return ViewModelProviders.of(activity).get(PlayInfoViewModel.class);
    }

    /**
     * 从Activity获取 Mp3ViewModel
     */
    public static Mp3ViewModel withMp3ViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity).get(Mp3ViewModel.class);
    }

    /**
     * Factory and player are each created only once; later calls return the existing player and
     * ignore the context and confMap passed in.
     */
    private static IPlayerVideo initPlayerView(Context context, Map<String, Object> confMap) {
        if (sPlayerFactory == null) {
            sPlayerFactory = DefaultPlayerFactory.getInstance();
        }
        if (iPlayerVideo == null) {
            iPlayerVideo = sPlayerFactory.createPlayer(context, confMap);
        }
        return iPlayerVideo;
    }

    public IPlayerVideo getiPlayerView() {
        return iPlayerVideo;
    }

    /**
     * 展示音频播放浮窗
     */
    public void showInWindow() {
        // The view gets the item before the early returns, so its info is updated even when the
        // window is already showing.
        floatMp3View.setPlayInfo(basePlayInfo);
        if (isViewShowInWindow())
            return;
        if (basePlayInfo == null)
            return;
        FloatWindow
                .get()
                .show();
    }

    /**
     * 隐藏音频播放浮窗
     */
    public void hideInWindow() {
        FloatWindow
                .get()
                .hide();
    }

    /**
     * 获取浮窗view
     */
    public IFloatingView getWindowView() {
        return FloatWindow.get();
    }

    /**
     * 是否有view显示在window中
     */
    public boolean isViewShowInWindow() {
        return FloatWindow.get().isShow();
    }

    /**
     * 判断是否有指定playUrl的音频显示在浮窗中
     */
    public boolean queryInWindowByPlayUrl(String playUrl) {
        // basePlayInfo is read only when the window is showing; TextUtils.equals treats two nulls
        // as equal.
        return isViewShowInWindow()
                && TextUtils.equals(basePlayInfo.getUrl(),playUrl);
    }


    public void setPlayData(BasePlayInfo basePlayInfo) {
        GlobalMp3PlayerManger.basePlayInfo = basePlayInfo;
        // Needs init to have run first, because the player is only created there.
        iPlayerVideo.setVideoPath(basePlayInfo.getUrl());
        startMp3Service();
    }


    private void startMp3Service() {
        // Each call starts the service again with the current item's title, picture and URL under
        // these keys; a running service receives the new intent.
        Intent mp3ServiceIntent = new Intent(mApplication, GlobalMp3Service.class);
        mp3ServiceIntent.putExtra("title", basePlayInfo.getTitle());
        mp3ServiceIntent.putExtra("picture", basePlayInfo.getPic());
        mp3ServiceIntent.putExtra("url", basePlayInfo.getUrl());
        mApplication.startService(mp3ServiceIntent);
    }
}
