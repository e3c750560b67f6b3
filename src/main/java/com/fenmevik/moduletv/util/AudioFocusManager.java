/*
 * Requests and releases music-stream audio focus and forwards the system's focus changes to an
 * AudioListener as start, pause or temporary. The AudioManager and the focus change listener are
 * created on the first request and then kept, so later requests reuse them. Release does nothing
 * until a request has created both.
 */
package com.fenmevik.moduletv.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.fenmevik.component.commonsdk.utils.Utils;

/**
 * 功能：音频焦点管理类
 */
public class AudioFocusManager {
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    private AudioListener mAudioListener;

    public interface AudioListener{
        void temporary();//暂时失去焦点，如来电
        void pause();//失去焦点，如第三方播放（QQ音乐）

        void start();//获得焦点
    }

    /**
     * 请求音频焦点
     */
    public int requestTheAudioFocus(AudioListener listener ){
        // On these old versions nothing is created or stored, and the caller just receives a
        // failed request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            // 低于2.2(Api=8)的不做处理
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        if (mAudioManager == null){
            mAudioManager = (AudioManager) Utils.getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        // The listener is built only once and notifies the AudioListener passed by the latest call.
        mAudioListener = listener;
        if (mAudioFocusChangeListener == null){
            mAudioFocusChangeListener =new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // The three gain codes lead to start, and both full and transient loss lead to
                    // pause, so only a loss that allows ducking reaches temporary; other codes are
                    // ignored.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN://获得焦点
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:// 获得焦点
                            mAudioListener.start();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS://失去焦点
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:// 将被其它对象挤独，处于暂停模式，如其它有第三方播放
                            mAudioListener.pause();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:// 暂时失去焦点有一个小的间隙（如来电），等待来电结束再搞
                            mAudioListener.temporary();
                            break;
                    }
                }
            };
        }

        // AUDIOFOCUS_GAIN asks for focus with no expected end, and the granted or failed result
        // goes straight back to the caller.
        return mAudioManager.requestAudioFocus(
                mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 释放音频焦点
     */
    public void releaseTheAudioFocus(){
        // abandonAudioFocus must receive the same listener object that the request used, which is
        // why that listener is kept in a field.
        if (mAudioManager != null && mAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }
}
