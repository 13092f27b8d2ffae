/*
 * Wraps android.window.BackEvent construction and field reads as plain calls, so a caller passes
 * touch x, touch y, progress and swipe edge in and reads each back unchanged.
 */
package o

import android.window.BackEvent

object BackEvents {

    fun createBackEvent(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }

    fun getProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    fun getTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun getTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun getSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }
}
