/*
 * Handles focus for the navigation sidebar: a true value posts a FocusRunnable after 50 ms unless
 * one is already pending, and the companion's focus path fetches a view through the sidebar's call
 * table and focuses it.
 */
package o

import android.view.View

internal class DelayedFocusLambda(private val owner: NavigationSidebar) : suspend (Boolean) -> Unit {

    override suspend fun invoke(shouldFocus: Boolean) {
        if (shouldFocus) {
            // The scheduled flag stops repeated true values from posting a second runnable while
            // it stays set.
            if (!NavigationSidebar.isFocusScheduled(owner)) {
                NavigationSidebar.setFocusScheduled(owner, true)
                NavigationSidebar.getHandler(owner).postDelayed(FocusRunnable(owner), 50L)
            }
        }
    }

    companion object {
        // Entry point of the indirect call table; the keys are not used here.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, seed: Int): Any? = focusView(args)

        private fun focusView(args: Array<Any?>): Any? {
            val owner = args[0] as NavigationSidebar
            // The returned view may be null, and then nothing is focused.
            val view = NavigationSidebar.dispatch(arrayOf<Any?>(owner), 434132984, -434132977,
                System.currentTimeMillis().toInt()) as View?
            view?.requestFocus()
            return null
        }

        @JvmStatic
        fun requestFocus(owner: NavigationSidebar) {
            // Goes through dispatch, which ignores the keys and calls focusView.
            dispatch(arrayOf<Any?>(owner), -445551776, 445551776, System.currentTimeMillis().toInt())
        }
    }
}
