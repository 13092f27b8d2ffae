package o

import android.view.View
import android.view.ViewTreeObserver

object LayoutCallbacks {

    // Runs cb once on the next global layout pass, then unregisters the listener.
    @JvmStatic
    fun onNextLayout(view: View, cb: () -> Unit) {
            // The listener is removed inside its own callback, so cb runs once; if cb throws, the
            // listener stays registered.
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        cb()
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
    }
}
