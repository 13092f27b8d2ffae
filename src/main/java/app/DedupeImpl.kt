/*
 * Removes items in place so that each key keeps at most its first seven occurrences, and treats
 * two items as the same when their extracted keys are equal.
 */
package app

internal class DedupeImpl(private val keyOf: KeyExtractor) : Deduper {

    private val counts = mutableMapOf<Any, Int>()

    override fun dedupe(items: Deduper.Items) {
        // The counts are reset, so each call counts its own items only.
        counts.clear()
        val maxDuplicates = 7
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = keyOf.extract(item)
            val occurrences = counts[key] ?: 0
            // An eighth item with a key finds 7, so it is removed. Its count stays at 7, so later
            // items with that key are removed too.
            if (occurrences == maxDuplicates) {
                iterator.remove()
            } else {
                counts[key] = occurrences + 1
            }
        }
    }

    override fun isSame(oldItem: Any, newItem: Any): Boolean {
        return keyOf.extract(oldItem) == keyOf.extract(newItem)
    }
}
