package o

internal class SidebarFocusAction(private val tail: SidebarController) : suspend (Boolean) -> Unit {
    companion object {
        /**
         * Does nothing when there is no focus target.
         */
        private fun focusView(tail: SidebarController) {
            SidebarController.getFocusTarget(tail)?.requestFocus()
        }

        @JvmStatic
        fun requestFocus(tail: SidebarController) {
            focusView(tail)
        }
    }

    override suspend fun invoke(enabled: Boolean) {
        requestFocusIfNeeded(enabled)
    }

    // Schedules a single delayed focus request once enabled.
    suspend fun requestFocusIfNeeded(enabled: Boolean) {
        // False never clears the flag, so a request already scheduled still runs.
        if (!enabled) return
        if (!SidebarController.isFocusRequested(tail)) {
            // Set before posting so repeated true values post only one runnable, 50 ms later.
            SidebarController.setFocusRequested(tail, true)
            SidebarController.getHandler(tail).postDelayed(RequestFocusRunnable(tail), 50L)
        }
    }
}
