/*
 * Keeps named focus ids, each starting at View.NO_ID, and the selected page, starting at
 * Page.OVERVIEW, plus one Unit event for focusing the overview button.
 */
package o

import android.view.View

class FocusStateHolder : StateContainer() {
    private val navBarFocusIdState = stateOf("navBarFocusId", View.NO_ID)

    private val lastHeaderButtonFocusIdState =
        stateOf("lastHeaderButtonFocusId", View.NO_ID)
    private val lastFocusIdState = stateOf("lastFocusId", View.NO_ID)
    private val selectedPageState =
        stateOf("selectedPage", Page.OVERVIEW)
    private val focusOverviewButtonState =
        eventOf<Unit>("focusOverviewButton")

    /**
     * The getters return the state and event holders themselves, not their current values.
     */
    fun getNavBarFocusId() = navBarFocusIdState
    fun getLastHeaderButtonFocusId() = lastHeaderButtonFocusIdState
    fun getLastFocusId() = lastFocusIdState
    fun getFocusOverviewButton() = focusOverviewButtonState
    fun getSelectedPage() = selectedPageState
}
