package app

import kotlinx.coroutines.flow.Flow

/**
 * Tracks whether the user has scrolled forward past a threshold (state 1) or back again (state 0).
 */
class ScrollTracker @InjectConstructor constructor(private val reader: EventTracker) {
    private val positionState: ValueHolder<Int> = ValueHolders.create(0)
    val positionFlow: Flow<Int> = positionState

    fun updatePosition(items: List<ScrollItem>) {
        // Index of the first active item, or -1 when there is none
        var keepPosition = -1
        var index = 0
        for (item in items) {
            if (item.isActive()) {
                keepPosition = index
                break
            }
            index++
        }

        // No active item (-1) or one at index 0 to 6 gives state 0; index 7 or later gives 1.
        positionState.value = if (keepPosition > 6) 1 else 0
    }

    fun onScroll(position: Int, lastPosition: Int) {
        var i = 1

        if (positionState.value == 0 && position > 20) {
            reader.track("Scroll Forward")
        } else if (positionState.value == 1 && position < lastPosition - 20) {
            i = 0
            reader.track("Scroll Back")
        } else {
            i = positionState.value
        }

        positionState.value = i
    }

    companion object
}
