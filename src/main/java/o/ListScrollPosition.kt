/*
 * Keeps a list's scroll position as two mutable integer cells, the first visible item index and
 * its scroll offset, and mirrors every index change into an ItemRangeTracker. Layout results feed
 * in through update, explicit jumps through scrollTo, and both funnel into applyPosition, which
 * validates and then writes index, tracker and offset in that order. The key of the first visible
 * item is remembered so resolveIndex can relocate it when the data changes. A scrollTo clears that
 * key.
 */
package o

class ListScrollPosition(fullyVisibleItemIndex: Int = 0, fullyVisibleItemScrollOffset: Int = 0) {
    private val tracker: ItemRangeTracker
    private val start: MutableIntCell = IntCells.mutableIntCellOf(fullyVisibleItemIndex)
    private val end = IntCells.mutableIntCellOf(fullyVisibleItemScrollOffset)
    var startProgress: Int
        get() = (start as IntCell).getIntValue()
        set(index) {
            start.setIntValue(index)
        }
    var endProgress: Int
        get() = (end as IntCell).getIntValue()
        private set(offset) {
            end.setIntValue(offset)
        }
    fun getTracker(): ItemRangeTracker = tracker

    private var lastIcon: Any? = null
    init {
        // The tracker starts at the same index as the start cell, so both agree before any update.
        tracker = ItemRangeTracker(fullyVisibleItemIndex, 30, 100)
    }

    private var isScrolled: Boolean = false
    fun update(layoutInfo: ListMeasureResult) {
        var i: Any
        val firstVisibleItem = layoutInfo.firstVisibleItem()
        this.lastIcon = if (firstVisibleItem != null) firstVisibleItem.key() else null
        // Layouts are ignored until one has items, so an empty first layout does not overwrite a
        // restored position; after that, every layout is applied.
        if (isScrolled || layoutInfo.itemCount() > 0) {
            this.isScrolled = true
            val offset = layoutInfo.scrollOffset()
            // A negative offset such as -3 throws instead of being stored.
            if (!(offset >= 0.0f)) {
                i = 0
            } else {
                i = 1
            }
            if (i == 0) {
                throw IllegalStateException("scrollOffset should be non-negative ($offset)".toString())
            }
            var index: Int
            val firstVisibleItem2 = layoutInfo.firstVisibleItem()
            if (firstVisibleItem2 != null) {
                index = firstVisibleItem2.index()
            } else {
                // With no visible item the index falls back to 0.
                index = 0
            }
            applyPosition(index, offset)
        }
    }

    fun scrollTo(index: Int, scrollOffset: Int) {
        applyPosition(index, scrollOffset)
        this.lastIcon = null
    }

    // Follows the last known first item to its current index if it has moved.
    fun resolveIndex(itemProvider: ItemProvider, lastKnownIndex: Int): Int {
        var lastKnownIndex: Int = lastKnownIndex
        val index = ItemKeys.indexOfKey(itemProvider as LayoutItemProvider, this.lastIcon, lastKnownIndex)
        if (lastKnownIndex != index) {
            this.startProgress = index
            tracker.update(index)
        }
        return index
    }

    private fun applyPosition(index: Int, offset: Int) {
        var i: Any
        if (!(index >= 0.0f)) {
            i = 0
        } else {
            i = 1
        }
        if (i == 0) {
            throw IllegalArgumentException("Index should be non-negative ($index)".toString())
        }
        // Index and tracker are updated together so they never diverge; a negative index throws
        // before either is touched.
        this.startProgress = index
        this.tracker.update(index)
        this.endProgress = offset
    }
}
