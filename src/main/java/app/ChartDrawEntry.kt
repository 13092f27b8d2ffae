/*
 * Pairs a chart item with a draw callback, keyed by the item's id; equals and hashCode combine
 * that id with the callback, so two entries for the same item but different callbacks differ.
 */
package app

import kotlin.jvm.functions.Function1

internal class ChartDrawEntry(val item: ChartItem, val onDraw: Function1<DrawCanvas, Unit>) : KeyedItem {
    /**
     * Read once at construction, while equals and hashCode call id() on each use.
     */
    open override val key: Any = item.id()
    override fun equals(other: Any?): Boolean {
        return other is ChartDrawEntry && item.id() == other.item.id() && onDraw == other.onDraw
    }

    override fun hashCode(): Int {
        return 31 * item.id().hashCode() + onDraw.hashCode()
    }
}
