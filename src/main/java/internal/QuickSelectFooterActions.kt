package internal

import android.view.View

/**
 * Click handling of the discipline quick-select footer: a click or tap runs the footer's action
 * (FitnessDisciplineQuickSelectFooterClickListener1, FitnessDisciplineQuickSelectFooterClickListener2);
 * the offline workout view's listeners (TrackWorkoutOfflineViewClickListener1/2) call it in the same form.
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
