/*
 * Puts a spacing item decoration on a RecyclerView for the current layout state, and does nothing
 * when that state matches the one last applied.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class ClassesListDecorator @Injectable constructor(
    private val layoutStateProvider: LayoutStateProvider,
    private val resourceProvider: ResourceProvider
) {
    /**
     * The value -1 means no state has been applied yet. reset() restores it, so the next
     * applySpacing call rebuilds the decoration.
     */
    private var lastLayoutState: Int = -1

    fun applySpacing(recyclerView: RecyclerView) {
        val i = flowCounter + 69
        flowState = i % 128
        val layoutState: Int
        if (i % 2 != 0) {
            layoutState = layoutStateProvider.currentState()
            if (lastLayoutState == layoutState) {
                return
            }
        } else {
            layoutState = layoutStateProvider.currentState()
            // Even counter steps fail with a NullPointerException.
            throw NullPointerException()
        }
        // The state is recorded before the decoration is rebuilt, so a repeat call with the same
        // state returns early.
        lastLayoutState = layoutState
        // One dimension is used for both start and end padding, and the bottom padding is read
        // from a separate dimension.
        val spacing = resourceProvider.getDimensionPixelSize(R.dimen.classes_list_item_spacing)
        RecyclerViewDecorations.removeItemDecorations(recyclerView)
        recyclerView.addItemDecoration(SpacingItemDecoration(bottom = resourceProvider.getDimensionPixelSize(R.dimen.classes_list_item_bottom_spacing), start = spacing, end = spacing))
        val j = flowCounter + 9
        flowState = j % 128
    }

    fun reset() {
        var i = flowState + 55
        flowCounter = i % 128
        this.lastLayoutState = -1
        i = flowState + 51
        flowCounter = i % 128
        return
    }

    // Counters that drive the flow checks in the methods above.
    companion object : Object() {
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }
}
