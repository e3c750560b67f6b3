/*
 * Rotates a set of bulletin views with ViewFlipper, animating each one in and out on a timer. The
 * interval and animations come from XML attributes or defaults, and configure applies them.
 * setAdapter fills the children from an adapter and tags each with its position, which onClick
 * passes to the registered listener.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.fenmevik.component.newstwo.R;

/**
 * bulletin：公告栏
 */
public class BulletinView extends ViewFlipper implements View.OnClickListener {

    private static final int DEFAULT_ENTER_ANIM = R.anim.public_anim_bottom_in;
    private static final int DEFAULT_LEAVE_ANIM = R.anim.public_anim_up_out;

    /**
     * Flip interval in milliseconds, 3000 unless the bulletinInterval attribute overrides it.
     */
    private int interval = 3000;
    private int enterAnim = DEFAULT_ENTER_ANIM;
    private int leaveAnim = DEFAULT_LEAVE_ANIM;

    private OnBulletinItemClickListener onItemClickListener;

    /**
     * When the view is built in code, this constructor keeps the default interval and animations.
     */
    public BulletinView(Context context) {
        super(context);
        configure();
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BulletinView);

        interval = ta.getInt(R.styleable.BulletinView_bulletinInterval, 3000);
        enterAnim = ta.getResourceId(R.styleable.BulletinView_bulletinEnterAnim, DEFAULT_ENTER_ANIM);
        leaveAnim = ta.getResourceId(R.styleable.BulletinView_bulletinLeaveAnim, DEFAULT_LEAVE_ANIM);

        ta.recycle();

        configure();
    }

    private void configure() {
        setFlipInterval(interval);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), leaveAnim));
    }

    /**
     * 设置适配器并添加公告项，多于一项时开始轮播
     */
    public void setAdapter(BulletinAdapter adapter) {
        if (adapter == null) return;

        // Children from an earlier call are removed, so only this adapter's items are shown.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View childView = adapter.getView(i);
            // onClick reads this position tag back to report which item was tapped.
            childView.setTag(i);
            addView(childView);

            childView.setOnClickListener(this);
        }

        // A single item is shown without starting the flipper.
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    @Override
    public void onClick(View v) {
        // Only views added by setAdapter carry an Integer tag, and this cast relies on that.
        int pos = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onBulletinItemClick(pos);
        }
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int pos);
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

}
