/*
 * Pairs a map of pointer changes with the PointerEventBatch it came from and answers motion-event
 * and per-pointer flag queries from that batch; isFlagged is false for an id the batch lacks.
 */
package o

import android.view.MotionEvent

class PointerEventFrame(
    private val changes: MutableMap<PointerId, PointerChange>,
    private val inputEvent: PointerEventBatch
) {
    private var handled: Boolean = false

    fun changes(): MutableMap<PointerId, PointerChange> = changes

    fun motionEvent(): MotionEvent? = inputEvent.motionEvent

    fun isFlagged(pointerId: PointerId): Boolean =
        inputEvent.pointers.firstOrNull {
            it.id == pointerId
        }?.flagged ?: false

    fun isHandled(): Boolean = handled
}
