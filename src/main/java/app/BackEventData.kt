/*
 * Holds one back gesture's touch position, progress and swipe edge, built either from explicit
 * values or from a platform BackEvent, with a readable string form.
 */
package app

import android.window.BackEvent

class BackEventData(
    @JvmField val touchX: Float,
    @JvmField val touchY: Float,
    @JvmField val progress: Float,
    @JvmField val swipeEdge: Int
) {
    /**
     * Fills each field from the matching BackEventAccessor getter applied to the given event.
     */
    constructor(backEvent: BackEvent): this(
        BackEventAccessor.getTouchX(backEvent),
        BackEventAccessor.getTouchY(backEvent),
        BackEventAccessor.getProgress(backEvent),
        BackEventAccessor.getSwipeEdge(backEvent)
    )

    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }

    companion object
}
