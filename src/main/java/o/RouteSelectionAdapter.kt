package o

abstract class RouteSelectionAdapter<T>(adapter: RouteTransfer) : RouteIndexBase(adapter) {

    fun select(item: T): Int {
        val index = obtainSelection()
        return try {
            // The finally block releases the selection even when selectItem throws.
            selectItem(index, item)
            index.count()
        } finally {
            releaseSelection(index)
        }
    }

    protected abstract override fun describe(): String

    /**
     * One selection serves every item and is released once. An empty array returns 0.
     */
    fun selectAll(items: Array<T>): Int {
        var sum = 0
        val index = obtainSelection()
        return try {
            for (i in 0 until items.size) {
                selectItem(index, items[i])
                // The count is read right after each item is selected, as selectItem's contract
                // requires.
                sum += index.count()
            }
            sum
        } finally {
            releaseSelection(index)
        }
    }

    /**
     * Performs the selection of the given element using the provided [RouteSelection].
     *
     * [select] and [selectAll] read the [count][RouteSelection.count]
     * right after the execution of this method.
     *
     * @param index The index to use.
     * @param item The item being used to perform the selection.
     */
    protected abstract fun selectItem(index: RouteSelection, item: T)
}
