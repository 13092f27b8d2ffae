/*
 * Pairs a fixed row and index with a holder that can be swapped, and asks the row whether it
 * accepts the current holder.
 */
package o

internal class FilterEntry(
    private val row: FilterRow,
    private val index: Int,
    private var holder: SavedStateHolder<Any>?,
) {
    fun row() = row
    fun index() = index
    fun holder() = holder
    fun setHolder(holder: SavedStateHolder<Any>?) {
        this.holder = holder
    }
    fun matches() = row.accepts(holder)
}
