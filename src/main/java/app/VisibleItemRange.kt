package app

class VisibleItemRange(
    private val state: ListScrollState,
    private val extraItems: Int,
) : PlacedItemBounds {
    override fun remeasure() {
        val remeasurer = state.remeasurer()
        if (remeasurer != null) {
            // When no remeasurer is available, nothing happens.
            remeasurer.forceRemeasure()
        }
    }

    override fun itemCount(): Int {
        return state.layoutInfo().totalItemCount()
    }

    override fun hasVisibleItems(): Boolean {
        return state.layoutInfo().visibleItems().isNotEmpty()
    }

    // First visible index widened by the extra items, never below zero
    override fun firstPlacedIndex(): Int {
        return maxOf(0, state.firstVisibleIndex() - extraItems)
    }

    // Last visible index widened by the extra items, capped at the last item
    override fun lastPlacedIndex(): Int {
        // This throws when no item is visible. With 10 items, last visible 8 and extraItems 3, the
        // result is min(9, 11) = 9.
        return minOf(itemCount() - 1, state.layoutInfo().visibleItems().last().index() + extraItems)
    }
}
