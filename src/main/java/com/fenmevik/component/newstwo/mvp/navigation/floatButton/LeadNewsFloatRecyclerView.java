/*
 * A RecyclerView that lets one optional listener see every touch event before the normal dispatch
 * runs.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LeadNewsFloatRecyclerView extends RecyclerView{

    OnDispatchTouchEvent dispatchListener;


    public LeadNewsFloatRecyclerView(Context context) {
        super(context);
    }

    public LeadNewsFloatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeadNewsFloatRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        // The listener returns nothing, so it cannot consume the event. The event always continues
        // into RecyclerView's own dispatch, which keeps scrolling and item clicks working.
        if(dispatchListener!=null){
            dispatchListener.onDispatchTouch(e);
        }

        return super.dispatchTouchEvent(e);
    }

    /**
     * Only one listener is held. A new call replaces the previous one, and passing null removes
     * it.
     */
    public void setOnDispatchTouchEvent(OnDispatchTouchEvent dispatchListener){
        this.dispatchListener = dispatchListener;
    }

    public interface OnDispatchTouchEvent{
        void onDispatchTouch(MotionEvent ev);
    }
}
