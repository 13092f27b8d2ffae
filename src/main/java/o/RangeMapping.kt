/*
 * Materializes a range's items, clipped to the chunk's last index, into an array shifted by the
 * range start, and records each with its absolute index in a lookup for indexOf; getAt returns
 * null outside the stored span.
 */
package o

/**
 * Maps the items of a range to their keys and each key back to its index.
 */
public class RangeMapping(range: IntRange, source: Source<*>) : IndexedAccess {

    private val lookup: Lookup<Any>
    private val offset: Int
    private val values: Array<Any?>

    /**
     * Returns -1 when the value was never recorded; otherwise returns the absolute index stored
     * for it.
     */
    override fun indexOf(value: Any?): Int {
        val holder = lookup
        val i = holder.findIndex(value)
        return if (i >= 0) holder.positions[i] else -1
    }

    override fun getAt(index: Int): Any? {
        val values = this.values
        // Example: range 2..10 over a five-item chunk stores indices 2..4, so getAt(3) reads
        // values[1].
        val i = index - offset
        return if (i >= 0 && i <= values.lastIndex) values[i] else null
    }

    init {
        val chunk = source.chunk()
        val first = range.first
        check(first >= 0) { "negative nearestRange.first" }
        val min = minOf(range.last, chunk.size - 1)
        if (min < first) {
            // Empty range
            lookup = EmptyLookup.create()
            values = arrayOfNulls(0)
            offset = 0
        } else {
            val count = min - first + 1
            values = arrayOfNulls(count)
            offset = first
            val builder = LookupBuilder<Any>(count)
            chunk.forEachSlot(first, min) { slot ->
                val function = slot.item.factory
                var max = maxOf(first, slot.start)
                val end = minOf(min, slot.start + slot.count - 1)
                if (max > end) return@forEachSlot
                while (true) {
                    // Slots without a factory yield a placeholder built from the absolute index.
                    val o = function?.invoke(max - slot.start) ?: Placeholders.placeholder(max)
                    builder.record(o, max)
                    values[max - offset] = o
                    if (max == end) break
                    max++
                }
            }
            lookup = builder
        }
    }

}
