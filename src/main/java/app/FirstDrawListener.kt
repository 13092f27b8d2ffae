/*
 * Runs a callback once, on the first draw pass of a view. observeDraw registers right away if the
 * view is attached and its tree observer is alive; otherwise it waits for attachment through an
 * attach-state listener that removes itself after one use. attach then adds a FirstDrawListener
 * and ignores any IllegalStateException. On its first onDraw the listener marks itself drawn, runs
 * the callback and posts its own removal to the main looper.
 */
package app

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

class FirstDrawListener(
    private val view: View,
    val callback: () -> Unit
) : ViewTreeObserver.OnDrawListener {
    private val handler: Handler = Handler(Looper.getMainLooper())

    var drawn = false

    override fun onDraw() {
        // The drawn flag stops repeat callbacks from draw passes that happen before the posted
        // removal runs.
        if (drawn) {
            return
        }
        drawn = true
        callback()
        // Detach the listener after the current draw pass.
        handler.post {
            // The observer may have died before the posted task runs. Removing a listener from a
            // dead observer throws IllegalStateException.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnDrawListener(this)
            }
        }
    }

    companion object {
        fun observeDraw(view: View, onDraw: () -> Unit) {
            if (view.viewTreeObserver == null) {
                return
            }
            if (view.viewTreeObserver.isAlive && view.isAttachedToWindow) {
                attach(view, onDraw)
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        attach(view, onDraw)
                        view.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }

        fun attach(view: View, onDraw: () -> Unit) {
            try {
                if (view.viewTreeObserver == null) {
                    return
                }
                view.viewTreeObserver.addOnDrawListener(FirstDrawListener(view, onDraw))
            } catch (ignore: IllegalStateException) {
            }
        }
    }
}
