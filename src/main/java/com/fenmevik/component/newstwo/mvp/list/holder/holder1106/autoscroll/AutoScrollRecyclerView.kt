/*
 * Scrolls itself by a fixed step on a timer. startAutoPoll posts one shared task, which reposts
 * itself every TIME_AUTO_POLL ms and scrolls by scroll_dx and scroll_dy while both running and
 * canRun are true. Dragging stops the timer, and lifting the finger or reaching the idle scroll
 * state starts it again. The built-in scroll listener forwards larger scrolls and idle states to
 * otherScrollListener. scrollAndPause and restartAutoPoll let another view move this one without
 * that listener echoing back.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.abs

class AutoScrollRecyclerView(context: Context, attr: AttributeSet) :
    RecyclerView(context, attr) {

    /**
     * 单位毫秒
     */
    var TIME_AUTO_POLL = 16

    /**
     * 目前是否运行中
     */
    var running = false

    /**
     * 目前是否允许自动滚动
     */
    var canRun = false

    lateinit var clickListener: View.OnClickListener

    /**
     * 每次自动滚动的距离
     */
    var scroll_dx = 0
    var scroll_dy = 0


    /**
     * One task instance is reused, so removeCallbacks in stopAutoPoll removes exactly the runnable
     * that postDelayed queued.
     */
    private val autoPollTaskLazy = lazy { AutoPollTask(this) }

    val autoPollTask: AutoPollTask
        get() {
            return autoPollTaskLazy.value
        }

    /**
     * Detaching the listener first keeps this move from reaching otherScrollListener and stops the
     * idle state from restarting the timer until restartAutoPoll reattaches it.
     */
    fun scrollAndPause(dx: Int, dy: Int) {
        removeOnScrollListener(scrollListener)
        stopAutoPoll()
        scrollBy(dx, dy)
    }

    fun restartAutoPoll() {
        removeOnScrollListener(scrollListener)
        addOnScrollListener(scrollListener)
        startAutoPoll()
    }


    var otherScrollListener: OnScrollListener? = null

    var scrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == SCROLL_STATE_IDLE) {
                otherScrollListener?.onScrollStateChanged(recyclerView, newState)
                startAutoPoll()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Shifts of at most 2 px on both axes, such as a small auto-poll step, are not
            // forwarded.
            if (abs(dx) > 2 || abs(dy) > 2) {
                otherScrollListener?.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    init {
        addOnScrollListener(scrollListener)
    }


    /**
     * 开始滚动
     */
    fun startAutoPoll() {

        if (running) {
            stopAutoPoll()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL.toLong())
    }

    /**
     * 停止滚动
     */
    fun stopAutoPoll() {
        running = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (canRun) {
                    startAutoPoll()
                }
            }
            MotionEvent.ACTION_DOWN -> {
            }
            // canRun stays true after stopAutoPoll, so UP or CANCEL resumes scrolling once
            // startAutoPoll has been called at least once.
            MotionEvent.ACTION_MOVE -> {
                if (running) {
                    stopAutoPoll()
                }
            }
        }
        return super.onTouchEvent(e)
    }


    var downX = 0F


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                // The parent is blocked only after more than 10 px of horizontal travel since
                // ACTION_DOWN.
                if (abs(event.rawX - downX) > 10) {

                    /** prevent parent scrolling */

                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(event)
    }


    class AutoPollTask(_reference: AutoScrollRecyclerView) : Runnable {

        private val reference: WeakReference<AutoScrollRecyclerView> = WeakReference(_reference)

        override fun run() {
            // Reposting before scrolling keeps the chain alive. A collected view or a false flag
            // ends it, because nothing is reposted.
            reference.get()?.takeIf { it.running && it.canRun }?.apply {
                postDelayed(autoPollTask, TIME_AUTO_POLL.toLong())
                scrollBy(scroll_dx, scroll_dy)
            }
        }
    }

}
