/*
 * Scrolls a RecyclerView to an adapter position, either animated through a PositionSmoothScroller
 * started on the layout manager or as an immediate jump that puts the item at the top. Each public
 * entry point delegates to one private helper, and every method advances the two shared counters,
 * so smoothScrollToItem can throw NullPointerException after the scroll has already started.
 */
package app

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.ScaledSmoothScroller as PositionSmoothScroller

object RecyclerViewScrolling {
    // Guard counters advanced on every call; some parities make a call throw.
    private var guardCount: Int = 1
    private var guardMirror: Int = 0

    @JvmStatic
    fun smoothScrollToItem(recyclerView: RecyclerView, position: Int) {
        val zero = 2 % 2
        val step = guardMirror + 35
        guardCount = step % 128
        val parity = step % 2
        runSmoothScroll(recyclerView, position)
        val nextStep = guardCount + 33
        guardMirror = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun scrollToItem(recyclerView: RecyclerView, position: Int) {
        val zero = 2 % 2
        val step = guardCount + 39
        guardMirror = step % 128
        val parity = step % 2
        alignItemToTop(recyclerView, position)
        val nextStep = guardCount + 39
        guardMirror = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Offset 0 puts the item's top edge at the list's top; a layout manager that is not a
     * LinearLayoutManager, or none at all, makes this do nothing.
     */
    private fun alignItemToTop(recyclerView: RecyclerView, position: Int) {
        val zero = 2 % 2
        val step = guardMirror + 109
        guardCount = step % 128
        val parity = step % 2
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null) {
            val innerStep = guardCount + 115
            guardMirror = innerStep % 128
            val innerParity = innerStep % 2
            manager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Builds the scroller from the view's context, 25.0f and the target position; with no layout
     * manager nothing scrolls, yet the parity check still runs.
     */
    private fun runSmoothScroll(recyclerView: RecyclerView, position: Int) {
        val zero = 2 % 2
        val step = guardCount + 67
        guardMirror = step % 128
        val parity = step % 2
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager != null) {
            val context: Context = recyclerView.context
            layoutManager.startSmoothScroll(PositionSmoothScroller(context, 25.0f, position))
        }
        val nextStep = guardMirror + 13
        guardCount = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
