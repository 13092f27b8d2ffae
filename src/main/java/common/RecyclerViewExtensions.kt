package common

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView extension methods
 */

/**
 * Remove the item decorations for the given [predicate], or all registered item decorations by default.
 */
fun RecyclerView.removeDecorations(predicate: (RecyclerView.ItemDecoration) -> Boolean = { true }) {
    // Walk from the last index down, because each removal shifts later decorations left; counting
    // up would skip the decoration after every match.
    for (index in itemDecorationCount - 1 downTo 0) {
        val decoration = getItemDecorationAt(index)
        if (predicate(decoration)) removeItemDecorationAt(index)
    }
}

/**
 * Requests focus on the first child, or returns null when there is no child.
 */
fun RecyclerView.focusFirstChild() = getChildAt(0)?.requestFocus()

/**
 * Detaches the adapter and clears pooled views, listeners and decorations.
 */
fun RecyclerView.reset() {
    adapter = null
    recycledViewPool.clear()
    clearOnScrollListeners()
    removeDecorations()
    clearOnChildAttachStateChangeListeners()
    onFlingListener = null
}
