package app

import android.graphics.Rect
import android.view.View
import o.BinaryNode
import o.BooleanNode

/**
 * Posts [visibleCheck] to the view once its bounds are non-empty in the checked dimensions,
 * checking the current bounds and those passed to the callback registered with [BooleanNode.valueOf].
 */
fun <T : View> T.doWhenSized(
    checkHeight: Boolean = true,
    checkWidth: Boolean = true,
    visibleCheck: (T, Rect) -> Unit
) {
    // Assigned before anything is posted, so the task never reads it uninitialised.
    lateinit var listener: BinaryNode
    val visibilityPostTask = Runnable {
        listener.values()
        visibleCheck(this, bounds)
    }
    // Removing first keeps one pending task, so several qualifying bounds before it runs give one
    // visibleCheck.
    val postVisibilityTask = {
        removeCallbacks(visibilityPostTask)
        post(visibilityPostTask)
    }
    val visibilityCallback = object : (BinaryNode, View, Rect, Rect) -> Unit {
        override fun invoke(p1: BinaryNode, p2: View, p3: Rect, p4: Rect) {
            if (checkRect(checkHeight, checkWidth, p4)) {
                postVisibilityTask()
            }
        }
    }
    listener = BooleanNode.valueOf(this, visibilityCallback)!!
    if (checkRect(checkHeight, checkWidth, bounds)) {
        postVisibilityTask()
    }
}

val <T : View> T.bounds: Rect
    get() = Rect(left, top, right, bottom)

private fun checkRect(checkHeight: Boolean, checkWidth: Boolean, rect: Rect): Boolean {
    // Zero or negative size fails. With both flags false, any rect passes.
    if (checkHeight && rect.height() <= 0) return false
    if (checkWidth && rect.width() <= 0) return false
    return true
}
