/*
 * Packs a pointer's raw screen X and Y from a MotionEvent into one Long.
 */
package o

import android.view.MotionEvent

internal object MotionEventRawPosition {
    fun rawPositionKey(event: MotionEvent, pointerIndex: Int): Long {
        val rawX = event.getRawX(pointerIndex)
        val rawY = event.getRawY(pointerIndex)
        return PackedOffset.pack(rawX, rawY)
    }
}
