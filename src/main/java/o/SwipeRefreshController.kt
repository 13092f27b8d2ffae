/*
 * Resets a refresh indicator's progress and mode, then decides whether to show it.
 */
package o

import android.content.Context

class SwipeRefreshController @Injected constructor(context: Context) : RefreshBase(context) {
    private var enabled = true

    override fun applyRefresh(swipe: RefreshIndicator, tint: Boolean, selected: Boolean) {
        swipe.setProgress(0f)
        swipe.setMode(2)
        // When selected, the indicator shows only if tint and enabled are both true; otherwise it
        // always shows.
        if (selected && !(tint && enabled)) {
            return
        }
        swipe.setVisible(true)
    }

    fun setEnabledFlag(enabledFlag: Boolean) {
        enabled = enabledFlag
    }
}
