package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the selected tab, the previously selected tab, a toggle state and
 * event flows for icon size and visibility.
 */
internal class FeatureStateHolder @Injectable constructor() {
    /**
     * Also used by restoreTab as the value both tab fields return to.
     */
    private val initialState = FeatureTab.FEATURED
    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails and a late collector sees only the
     * latest size: emitting 10 then 12 before anyone collects delivers 12.
     */
    private val iconSizeEvents = MutableSharedFlow<Int>(1, 0, BufferOverflow.DROP_OLDEST)
    val iconSizeFlow = iconSizeEvents.asSharedFlow()

    private val visibilityEvents = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)
    val visibilityFlow = visibilityEvents.asSharedFlow()

    private val tabState = MutableStateFlow(initialState)
    val tabStateFlow = tabState.asStateFlow()

    private var currentTab = initialState

    private val toggleState = MutableStateFlow(false)

    /** A new read-only view of the toggle state on each access. */
    val visibilityFlowValue: StateFlow<Boolean>
        get() = toggleState.asStateFlow()

    /** Update the toggle state. */
    fun setToggle(enabled: Boolean) {
        toggleState.value = enabled
    }

    /** Dispatch an icon size event for observing */
    fun emitIconSize(iconSize: Int) {
        iconSizeEvents.tryEmit(iconSize)
    }

    /** Dispatch a visibility event for observing */
    fun emitVisibility(visible: Boolean) {
        visibilityEvents.tryEmit(visible)
    }

    /** Set currently selected tab and dispatch for observing */
    fun setTab(tab: FeatureTab) {
        // Keeps the tab being replaced so resetTab can return to it; setting the same tab twice
        // makes the stored tab equal the current one.
        currentTab = tabState.value
        tabState.value = tab
    }

    /** Dispatch a visible event and revert to the previously selected tab. */
    fun resetTab() {
        // The visibility event goes out before the tab reverts.
        emitVisibility(true)
        tabState.value = currentTab
    }

    /**
     * Reset both the tab state and the stored previous tab to [FeatureTab.FEATURED].
     */
    fun restoreTab() {
        tabState.value = initialState
        // Clearing the stored tab too keeps a later resetTab on FEATURED.
        currentTab = initialState
    }
}
