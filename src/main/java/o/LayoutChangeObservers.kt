/*
 * Adds a layout-change listener and returns a Disposable that removes it. The callback receives
 * that same Disposable, so it can unsubscribe itself.
 */
package o

import android.graphics.Rect
import android.view.View

fun <T : View> T.observeLayoutChanges(
    function: (Disposable, View, Rect, Rect) -> Unit,
): Disposable {

    // The listener captures this before it is assigned. The assignment happens before
    // registration, so no callback can see it uninitialized.
    lateinit var subscription: Disposable

    // The bounds passed to the callback are pooled and handed back once it returns.
    val listener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val boundsBeforeChange = acquireRect().apply {
            set(oldLeft, oldTop, oldRight, oldBottom)
        }
        val boundsAfterChange = acquireRect().apply {
            set(left, top, right, bottom)
        }
        function.invoke(subscription, view, boundsBeforeChange, boundsAfterChange)
        // The rects go back to the pool here, so the callback must not keep them.
        releaseRect(boundsBeforeChange)
        releaseRect(boundsAfterChange)
    }

    subscription = object : Disposable {
        override fun dispose() {
            removeOnLayoutChangeListener(listener)
        }
    }
    addOnLayoutChangeListener(listener)

    return subscription
}

private val rectPool = ObjectPools.BoundedPool<Rect>(8)

private fun releaseRect(rect: Rect) {
    rectPool.release(rect)
}

private fun acquireRect(): Rect {
    // When the pool is empty, a new Rect is created.
    return rectPool.acquire() ?: Rect()
}
