package app

import android.view.View

/** Receives the view that a [ViewRunnable] posts. */
interface ViewTarget {
    fun handleView(view: View)

    companion object {
        /** Hands [view] to [target]. */
        @JvmStatic
        fun handleView(target: ViewTarget, view: View) {
            target.handleView(view)
        }
    }
}
