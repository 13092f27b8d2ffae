package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Jumps without animation, and does nothing unless the layout manager is a LinearLayoutManager.
 */
public fun RecyclerView.scrollToItem(position: Int) {
    scrollLinearToPosition(position)
}

public fun RecyclerView.smoothScrollToItem(position: Int) {
    startSmoothScroll(position)
}

// Places the item at the start of the list; only linear layouts are handled
private fun RecyclerView.scrollLinearToPosition(
    position: Int
) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
}

private fun RecyclerView.startSmoothScroll(
    position: Int
) {
    // Nothing happens while no layout manager is set.
    layoutManager?.startSmoothScroll(ScaledSmoothScroller(context, 25f, position))
}
