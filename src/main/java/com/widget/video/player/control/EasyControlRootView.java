/*
 * Root of the control overlay. It inflates a layout whose inner play_control panel holds a seek
 * bar, a loading overlay and a pause button, all wired to the same player. Tapping the root shows
 * the panel, and touch dispatch restarts a three-second timer that hides it again. setiPlayerVideo
 * must be called before addControls, because each control registers itself as a listener on that
 * player.
 */
package com.widget.video.player.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.widget.video.R;
import com.widget.video.player.IPlayerVideo;

/**
 * 控制层控制所有的控制层
 */
public class EasyControlRootView extends RelativeLayout {
    private RelativeLayout controlLayout;
    /**
     * Kept so that addControls can build child views after construction.
     */
    private Context context;

    private IPlayerVideo player;

    public EasyControlRootView(Context context) {
        super(context);
        init(context);
    }

    public EasyControlRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyControlRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EasyControlRootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.easycontrol_root, this, true);

        controlLayout = findViewById(R.id.play_control);

        // Only shows the panel; hiding is left to the timer scheduled in dispatchTouchEvent.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlLayout.setVisibility(VISIBLE);
            }
        });
    }

    public void setiPlayerVideo(IPlayerVideo player){
        this.player=player;
    }

    /**
     * 添加控件
     */
    public void addControls(int controlsIndexs) {
        //播放进度控制条 缓冲图片
        addSeekControl();

        // The controls are added in this order, so within the RelativeLayout the buffer overlay
        // draws above the seek bar and the pause button draws above both.
        addBufferControl();

        addPauseControl();


    }

    /**
     * 添加进度控制条
     */
    private void addSeekControl() {

        EasySeekControlView easySeekControlView = new EasySeekControlView(context);
        easySeekControlView.setiPlayerVideo(player);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        controlLayout.addView(easySeekControlView, layoutParams);
    }

    /**
     * 添加缓冲
     */
    private void addBufferControl() {

        EasyBufferControlView easyBufferControlView = new EasyBufferControlView(context);

        easyBufferControlView.setiPlayerVideo(player);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        controlLayout.addView(easyBufferControlView, layoutParams);
    }

    /**
     * 添加暂停按钮
     */
    private void addPauseControl() {

        EasyPauseControlView easyPauseControlView = new EasyPauseControlView(context);

        easyPauseControlView.setiPlayerVideo(player);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        controlLayout.addView(easyPauseControlView, layoutParams);
    }

    /**
     * A single shared task, so that removeCallbacks can find and cancel the pending hide.
     */
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
           controlLayout.setVisibility(GONE);
        }
    };

    private void scheduleHide() {
        // Dropping any pending hide first keeps at most one timer running, so the panel hides 3000
        // ms after the last release rather than after the first.
        removeCallbacks(hideControlsTask);
        //隐藏控制器.
        postDelayed(hideControlsTask, 3000L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The timer is stopped while a finger is down and restarted on release or cancel. For
        // example, a touch at 0 ms released at 200 ms hides the panel at 3200 ms.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //隐藏控制器.
            scheduleHide();
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //取消自动隐藏
            removeCallbacks(hideControlsTask);
        }
        // Events still reach the children and the root click listener, so this method only
        // observes touches and never consumes them.
        return super.dispatchTouchEvent(ev);
    }
}
