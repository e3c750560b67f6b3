package com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * A horizontal row that never ends: past the last item it goes on with the first one, before the
 * first with the last one, so the auto-scrolling rows loop.
 */
class LooperLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0 || state.isPreLayout) {
            return
        }
        detachAndScrapAttachedViews(recycler)
        var left = 0
        for (i in 0 until itemCount) {
            left += addAt(recycler, i, left, true)
            if (left > width) {
                break
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        fill(dx, recycler)
        offsetChildrenHorizontal(-dx)
        recycleOutside(recycler)
        return dx
    }

    /** Adds views at the end the row moves towards until it is covered after moving by dx (a row of
     * views without width, not laid out yet, stops at once). */
    private fun fill(dx: Int, recycler: RecyclerView.Recycler) {
        if (dx > 0) {
            while (true) {
                val last = getChildAt(childCount - 1) ?: return
                if (getDecoratedRight(last) - dx >= width) return
                val next = (getPosition(last) + 1) % itemCount
                if (addAt(recycler, next, getDecoratedRight(last), true) <= 0) return
            }
        } else {
            while (true) {
                val first = getChildAt(0) ?: return
                if (getDecoratedLeft(first) - dx <= 0) return
                val previous = (getPosition(first) - 1 + itemCount) % itemCount
                if (addAt(recycler, previous, getDecoratedLeft(first), false) <= 0) return
            }
        }
    }

    /** Lays out the item at position beside the edge x (after it or before it); returns its width. */
    private fun addAt(recycler: RecyclerView.Recycler, position: Int, x: Int, after: Boolean): Int {
        val view = recycler.getViewForPosition(position)
        if (after) addView(view) else addView(view, 0)
        measureChildWithMargins(view, 0, 0)
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        if (after) layoutDecorated(view, x, 0, x + w, h) else layoutDecorated(view, x - w, 0, x, h)
        return w
    }

    private fun recycleOutside(recycler: RecyclerView.Recycler) {
        for (i in childCount - 1 downTo 0) {
            val view = getChildAt(i) ?: continue
            if (getDecoratedRight(view) < 0 || getDecoratedLeft(view) > width) {
                removeAndRecycleView(view, recycler)
            }
        }
    }
}
