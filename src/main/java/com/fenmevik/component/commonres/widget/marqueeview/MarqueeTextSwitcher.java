/*
 * A TextSwitcher that steps through a built-in list of three strings on a timer. A java.util.Timer
 * fires every 6 s on its own thread, and its task sends message 1 to a Handler, which calls
 * advanceText on the handler's thread. advanceText walks the list cyclically and passes each entry
 * to setText. Detaching cancels the timer and drops pending messages, and attaching again starts a
 * new timer with a new task.
 */
package com.fenmevik.component.commonres.widget.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.fenmevik.component.commonres.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MarqueeTextSwitcher
    extends TextSwitcher
    implements ViewSwitcher.ViewFactory
{

    private Context context;
    private Timer timer;
    private int index = 0;
    private ArrayList<String> texts = new ArrayList<String>();

    public MarqueeTextSwitcher(Context context) {
        this(context, null);
    }

    public MarqueeTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setup();
    }

    private void setup() {
        setFactory(this);
        setInAnimation(getContext(), R.anim.public_alpha_in);
        // Fires after 1 ms, then every 6000 ms.
        timer = new Timer();
        timer.schedule(switchTask, 1, 6000);
        texts.add("一段文字");
        texts.add("一段简短文字");
        texts.add("一段很长很长很长很长kiokokokokkoko长很长ddddddsdadadsasd很长的文字");
    }

    @Override
    public void setText(CharSequence text) {
        // Text changes are ignored.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after a detach; a TimerTask cannot be scheduled again once its timer
        // is cancelled, so a new task is built first.
        if (timer == null) {
            switchTask = newSwitchTask();
            timer = new Timer();
            timer.schedule(switchTask, 1, 6000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops any switch message the timer queued before it was cancelled.
        handler.removeMessages(1);
    }

    @Override
    public View makeView() {
        // Called by the switcher's factory to create each child it swaps between.
        ScrollTextView mText = new ScrollTextView(getContext());
        mText.setTextSize(15f);
        mText.setMaxLines(1);
        mText.setSpeed(1000);

        mText.setBackgroundColor(0x66777733);
        mText.setTextColor(getContext().getResources().getColor(R.color.public_txt_black));
        mText.setGravity(Gravity.CENTER);
        mText.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        return mText;
    }

    private void advanceText() {
        if (texts != null && texts.size() > 0) {
            // Post-increment: with three texts, index 2 is shown and becomes 3, which exceeds 2,
            // so it wraps to 0.
            setText(texts.get(index++));
            if (index > texts.size() - 1) {
                index = 0;
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this task exists when setup schedules
     * it.
     */
    private TimerTask switchTask = newSwitchTask();

    private TimerTask newSwitchTask() {
        return new TimerTask() {
            public void run() {
                // Runs on the timer thread, so the work is handed to the Handler rather than done
                // here.
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                advanceText();
            }
        }
    };
}
