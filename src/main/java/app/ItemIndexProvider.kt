/*
 * Returns an index into the repository's current item list. It hands the list to the resolver only
 * when the list holds at least two items, so an empty or single-item list gives null.
 */
package app

class ItemIndexProvider @Inject constructor(
    private val itemRepository: ItemRepository,
    private val itemIndexResolver: ItemIndexResolver,
) {
    companion object {
        // Branch counters updated throughout the methods.
        private var flowCounter: Int = 1
        private var flowState: Int = 0
    }

    fun getItemIndex(): Int? {
        val i = 2 % 2
        val i1 = flowCounter + 73
        flowState = i1 % 128
        val i2 = i1 % 2
        // A null value or a value that is not a List makes this cast throw before the size check
        // runs.
        val items = itemRepository.items().value as List<ListItem>
        if (items.size <= 1) {
            val i3 = flowState + 33
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        return itemIndexResolver.resolveIndex(items)
    }
}
