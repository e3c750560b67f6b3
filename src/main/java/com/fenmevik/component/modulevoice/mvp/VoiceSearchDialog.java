/*
 * Push-to-talk voice search dialog. Showing it asks for the microphone permission, and pressing
 * the icon starts a cloud speech recognizer; the recognized text is posted on the EventBus as
 * VoiceSearchData before the dialog closes. Recognizer callbacks feed handleResult with -1 for an
 * init failure, -100 for a recognition error, or 200 with the final transcript. The transcript
 * buffer is shared: startListening clears it and onResult appends each segment. Releasing the
 * button only resets the UI, so a recognition ends when the engine reports its last result or an
 * error.
 */
package com.fenmevik.component.modulevoice.mvp;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulevoice.R;
import com.fenmevik.component.modulevoice.mvp.bean.VoiceResultBean;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import org.simple.eventbus.EventBus;

public class VoiceSearchDialog extends NormalFullDialog implements View.OnTouchListener{

    private Handler handler = new Handler(Looper.getMainLooper());
    private ImageView iconView;

    private SpeechRecognizer recognizer;
    // The transcript of the current press, gathered from the engine's result segments.
    private final StringBuffer transcript = new StringBuffer();
    /**
     * Any nonzero init code is mapped to -1, which shows a toast and closes the dialog if it is
     * still showing.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // 0 means the engine initialised successfully
            if (code != 0){
                handleResult(-1,null);
            }
        }
    };

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            try {

                Gson gson = new Gson();
                // A segment that cannot be parsed, or that has no ws list, throws inside this try
                // and is only printed, so its text never reaches the transcript.
                VoiceResultBean voiceBean = gson.fromJson(recognizerResult.getResultString(), VoiceResultBean.class);
                // Only the first candidate word of each ws slot is kept and appended to the
                // transcript. An empty cw list throws and the catch swallows it; if that segment
                // is the last, nothing is posted.
                for (VoiceResultBean.WsDTO wsDTO: voiceBean.ws){
                   transcript.append(wsDTO.cw.get(0).w);
                }
                // The engine delivers the text in segments; the whole transcript is handled once
                // the last one has arrived.
                if (isLast) handleResult(200,transcript.toString());

                } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Every engine error is mapped to -100, whatever its code.
            handleResult(-100,null);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }
    };

    public VoiceSearchDialog(@NonNull Context context) {
        super(context);
    }

    private TextView tipsView;

    private Context activityContext;

    @Override
    protected void initWindow(Context context) {
        super.initWindow(context);
        // The context is kept because requestPermission needs it to be a FragmentActivity; any
        // other context means no permission is ever requested.
        activityContext = context;
        tipsView = findViewById(R.id.voice_tips);

        iconView = findViewById(R.id.icon_voice_input);
        iconView.setOnTouchListener(this);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void show() {
        super.show();
        // The permission is requested again on every show(); a denial dismisses the dialog.
        requestPermission();
    }

    private static String tag = "VoiceSearchDialog";

    public void requestPermission() {
        Context context = this.activityContext;
        // A context that is not a FragmentActivity returns silently and leaves the dialog open
        // without asking.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        PermissionsTipUtil.requestPermissionsWithTip(activity, "APP申请录音权限用于语音搜索", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean result) {
                        if (!result) {
                            dismiss();
                        }
                    }
                },
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Each press clears the transcript, creates a fresh recognizer with the init listener, sets
     * its parameters and starts it. Exceptions are only printed, so the dialog stays open with no
     * feedback.
     */
    private void startListening() {
        try{
            transcript.setLength(0);
            recognizer = SpeechRecognizer.createRecognizer(getContext(),initListener);
            recognizer.setParameter("cloud_grammar",null);
            recognizer.setParameter("subject",null);
            // JSON output is required because onResult parses every segment with Gson into
            // VoiceResultBean.
            recognizer.setParameter("result_type","json");
            recognizer.setParameter("engine_type","cloud");
            recognizer.setParameter("language","zh_cn");
            recognizer.setParameter("accent","mandarin");
            recognizer.setParameter("vad_bos","4000");
            recognizer.setParameter("vad_eos","1000");
            recognizer.setParameter("asr_ptt","0");
            recognizer.startListening(recognizerListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param resultCode 识别结果错误码
     */
    private void handleResult(int resultCode,String result) {
        // Callbacks that arrive after the dialog has been dismissed, such as a late error, do
        // nothing, so a closed dialog never posts a result.
        if (!isShowing()) return;
        switch (resultCode){
            case -1:
                ToastUtils.show("语音初始化出错");
                dismiss();
                break;
            case -100:
                ToastUtils.show("语音输入出错");
                dismiss();
                break;
            case 200:
                // An empty transcript returns without dismissing, so the dialog stays open for
                // another press.
                if (TextUtils.isEmpty(result)) return;
                // Subscribers on the default EventBus receive the whole transcript; dismissing
                // right after means a later callback hits the isShowing guard.
                EventBus.getDefault().post(new VoiceSearchData(result));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_voice,null,false);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN starts a new recognition, while UP only restores the tip text and the icon state.
        // Returning true consumes DOWN, which Android requires for the view to receive the later
        // UP.
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_UP:
                tipsView.setText(R.string.voice_tip_1);
                iconView.setSelected(false);
                Log.d("testtest"+tag, "onTouch: up");
                break;
            case MotionEvent.ACTION_DOWN:
                tipsView.setText(R.string.voice_tip_2);
                iconView.setSelected(true);
                startListening();
                Log.d("testtest"+tag, "onTouch: down");
                break;
            default:
                break;
        }
        return true;
    }

}
