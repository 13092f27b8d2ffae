package o

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

internal class FirstDrawListener(
    private val view: View,
    @JvmField val action: () -> Unit
) : ViewTreeObserver.OnDrawListener {

    companion object {
        /**
         * Runs an action on the first draw of this view, waiting until it is attached.
         */
        fun View.whenAttached(action: () -> Unit) {
            // With no observer nothing is registered, and the action never runs.
            if (viewTreeObserver == null) return

            // Otherwise the draw listener is added on the next attach, and the attach listener
            // then removes itself.
            if (viewTreeObserver.isAlive && isAttachedToWindow) {
                addDrawListener(action)
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(attachedView: View) {
                        this@whenAttached.addDrawListener(action)
                        this@whenAttached.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(attachedView: View) = Unit
                })
            }
        }

        fun View.addDrawListener(action: () -> Unit) {
            try {
                if (viewTreeObserver == null) return

                viewTreeObserver.addOnDrawListener(
                    FirstDrawListener(
                        this,
                        action
                    )
                )
            } catch (t: IllegalStateException) {
                // The observer may no longer be alive; the action is then dropped.
            }
        }
    }

    @JvmField
    var drawn = false
    private val handler = Handler(Looper.getMainLooper())

    override fun onDraw() {
        // onDraw can fire again before the posted removal runs. The flag keeps the action to one
        // call.
        if (drawn) return
        drawn = true
        action()
        // Removing a draw listener while draws are being dispatched throws, so removal is posted.
        handler.post {
            // Detached on a later main loop message, after this draw has finished.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnDrawListener(this)
            }
        }
    }
}
