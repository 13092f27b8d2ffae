package internal

import android.view.View

/**
 * Click handling of the discipline quick-select footer: a click or tap runs the footer's action
 * (FitnessDisciplineQuickSelectFooterClickListener1, FitnessDisciplineQuickSelectFooterClickListener2).
 */
object QuickSelectFooterActions {
    @JvmStatic
    fun handleClick(action: () -> Unit, view: View) {
        action()
    }

    @JvmStatic
    fun handleTap(action: () -> Unit, view: View) {
        action()
    }
}
