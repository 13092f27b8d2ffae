package o

import android.view.View

/** The body of a click listener that runs a given action: the clicked view is not used. */
object ViewClickInvoker {
    @JvmStatic
    fun invokeOnClick(action: () -> Unit, view: View) {
        action()
    }
}
