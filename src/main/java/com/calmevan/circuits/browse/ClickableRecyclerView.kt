package com.calmevan.circuits.browse

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that reports short taps to a click listener.
 */
class ClickableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
) {
    private var viewClickListener: (() -> Unit)? = null

    // An ACTION_UP within 100 ms of the down event counts as a click.
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e ?: return super.onTouchEvent(e)
        if (e.action == MotionEvent.ACTION_UP) {
            // Both times are in milliseconds on one clock: down at 1000 and up at 1080 gives 80, a
            // click; up at 1150 is not.
            if (e.eventTime - e.downTime <= 100L) {
                viewClickListener?.invoke()
            }
        }
        // The listener runs first, and the event still reaches super, so scrolling and child
        // touches behave as usual.
        return super.onTouchEvent(e)
    }

    /**
     * Sets a clicked listener handler.
     */
    fun setViewClickListener(viewClickListener: (() -> Unit)?) {
        this.viewClickListener = viewClickListener
    }

    companion object
}
