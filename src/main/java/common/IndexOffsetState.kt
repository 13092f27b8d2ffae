package common

/**
 * Holds the current item index and scroll offset.
 */
class IndexOffsetState(initialIndex: Int = 0, initialOffset: Int = 0) {

    private val indexState = IntHolders.create(initialIndex)

    private val offsetState = IntHolders.create(initialOffset)

    val itemState = VisibleRangeTracker(initialIndex, 30, 100)

    private var pendingResult: Any? = null

    private var scrollInitialized: Boolean = false

    var index: Int
        get() = (indexState as IntHolder).read()
        set(v) = indexState.write(v)

    /**
     * Only this class can write offset, so writes from outside go through the non-negative check
     * in setScrollOffset.
     */
    var offset: Int
        get() = (offsetState as IntHolder).read()
        private set(v) = offsetState.write(v)

    /**
     * Takes the position from a new layout result once there has been a non-empty one, and
     * remembers the key of its first item.
     */
    fun update(result: LayoutResult) {
        // The first item's key is remembered even for an empty result, before the guard below.
        pendingResult = result.firstItem()?.key()
        // Empty layouts are ignored until the first non-empty one, so the initial index and offset
        // survive. After that, empty results are also applied.
        if (scrollInitialized || result.itemCount() > 0) {
            scrollInitialized = true
            val scrollOffset = result.firstItemOffset().also {
                check(it >= 0) { "scrollOffset should be non-negative ($it)" }
            }
            // With no first item, which means an empty layout after initialization, the index
            // falls back to 0.
            val absIndex = result.firstItem()?.index() ?: 0
            setIndexAndOffset(absIndex, scrollOffset)
        }
    }

    fun setScrollOffset(scrollOffset: Int) {
        check(scrollOffset >= 0) { "scrollOffset should be non-negative ($scrollOffset)" }
        offset = scrollOffset
    }

    fun updateIndexAndOffset(index: Int, scrollOffset: Int) {
        setIndexAndOffset(index, scrollOffset)
        // The remembered key comes from an earlier layout, so it is dropped after this explicit
        // move.
        pendingResult = null
    }

    /**
     * Moves [index] to where the remembered first item key is now, if it has moved.
     */
    fun resolveIndex(itemProvider: ItemProvider, currentIndex: Int): Int {
        val newIndex = ItemKeys.findIndexByKey(itemProvider as KeyedItemProvider, pendingResult, currentIndex)
        if (currentIndex != newIndex) {
            index = newIndex
            itemState.update(newIndex)
        }
        return newIndex
    }

    private fun setIndexAndOffset(newIndex: Int, newOffset: Int) {
        require(newIndex >= 0) { "Index should be non-negative ($newIndex)" }
        index = newIndex
        itemState.update(newIndex)
        offset = newOffset
    }
}
