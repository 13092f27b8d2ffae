/*
 * Takes a snapshot of a range of values from source.open(), with the range clipped to the table's
 * size. Values go into an array by offset from the range start and into a reverse map from value
 * to index. indexOf and get answer only from this snapshot.
 */
package o

import kotlin.ranges.IntRange

internal class RangeLookup(range: IntRange, source: Source<*>) : Lookup {

    private val indexMap: Map<Any, Int>
    private val entries: Array<Any?>
    private val first: Int

    init {
        val table = source.open()
        // A negative range start fails here with IllegalStateException.
        check(range.first >= 0)
        // For range 5..20 over a table of size 10, last is 9, giving five entries.
        val last = Math.min(range.last, table.size - 1)

        if (last < range.first) {
            indexMap = emptyMap()
            entries = emptyArray()
            first = 0
        } else {
            entries = arrayOfNulls(last - range.first + 1)
            first = range.first

            val map = HashMap<Any, Int>()
            table.forEach(range.first, last) { chunk ->
                for (index in Math.max(range.first, chunk.first)..Math.min(last, chunk.first + chunk.count - 1)) {
                    // Falls back to a placeholder derived from the absolute index when no key is provided
                    val value = chunk.value.transform?.invoke(index - chunk.first) ?: Placeholder.of(index)

                    // If two indexes yield equal values, the later one overwrites, so indexOf
                    // returns the last such index.
                    map[value] = index
                    entries[index - first] = value
                }
            }
            indexMap = map
        }
    }

    override fun indexOf(value: Any): Int = indexMap[value] ?: -1

    /**
     * Indexes outside the stored span return null.
     */
    override fun get(index: Int): Any? =
            (index - first).let { if (it in 0..entries.lastIndex) entries[it] else null }
}
