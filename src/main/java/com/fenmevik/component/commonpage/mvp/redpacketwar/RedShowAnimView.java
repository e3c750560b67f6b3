package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.R;

/**
 * Overlay of the live shopping room that announces a red packet: a few red packets fly from the
 * middle of the screen into the red-packet button.
 */
public class RedShowAnimView extends FrameLayout {

    public RedShowAnimView(Context context) {
        super(context);
    }

    public RedShowAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * count packets fly to target, one after another, within duration ms; the listener hears the
     * start of the first and the end of the last.
     */
    public void playFlyAnimation(int count, long duration, View target, Animation.AnimationListener listener) {
        int[] self = new int[2];
        int[] to = new int[2];
        getLocationInWindow(self);
        target.getLocationInWindow(to);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        float fromX = getWidth() / 2f - size / 2f;
        float fromY = getHeight() / 2f - size / 2f;
        long each = duration / count;
        for (int i = 0; i < count; i++) {
            ImageView packet = new ImageView(getContext());
            packet.setImageResource(R.drawable.commonpage_red_packet);
            addView(packet, new LayoutParams(size, size));
            TranslateAnimation fly = new TranslateAnimation(fromX, to[0] - self[0], fromY, to[1] - self[1]);
            fly.setDuration(each);
            fly.setStartOffset(i * each / 2);
            fly.setFillAfter(true);
            final boolean first = i == 0;
            final boolean last = i == count - 1;
            fly.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (first && listener != null) listener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    post(() -> removeView(packet));
                    if (last && listener != null) listener.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            packet.startAnimation(fly);
        }
    }
}
