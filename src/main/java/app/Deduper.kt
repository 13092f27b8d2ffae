package app

/**
 * Thins out a list of items that share a key, and tells whether two items stand for the same
 * thing (see DedupeImpl).
 */
internal interface Deduper {

    /** Removes, in place, the items that this deduper drops. */
    fun dedupe(items: Items)

    /** True when oldItem and newItem stand for the same item. */
    fun isSame(oldItem: Any, newItem: Any): Boolean

    /** The items a dedupe pass walks; their iterator removes the dropped ones. */
    interface Items : MutableIterable<Any>
}
