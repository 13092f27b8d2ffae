/*
 * Publishes a visibility flow that is true while at least one tracked item is registered,
 * recomputed after each add or remove.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItemVisibilityTracker @Injectable constructor() {

    private val visibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    // Items are tracked by hash code; visible while at least one is registered.
    private val items: MutableList<Int> = mutableListOf()

    fun add(item: TrackedItem) {
        items.add(item.hashCode())
        updateVisibility()
    }

    fun remove(item: TrackedItem) {
        // Only one matching hash code is removed, so an item added twice needs two removes, and
        // items with equal hash codes count as the same entry.
        items.remove(item.hashCode())
        updateVisibility()
    }

    private fun updateVisibility() {
        visibleState.value = items.isNotEmpty()
    }

    val visible: StateFlow<Boolean> get() = visibleFlow
}
