/*
 * Immutable holder pairing an integer offset with an ItemEntry list, read back through index and
 * items.
 */
package o

data class IndexedItems(
    private val offset: Int,
    private val entries: List<ItemEntry>
){
    val index: Int
        get() = offset

    val items: List<ItemEntry>
        get() = entries

    override fun toString(): String = "getTextBuffer(cancelAll=$offset, cancel=$entries)"
}
