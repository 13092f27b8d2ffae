/*
 * Holds a list of FlowGroup values that groupItems builds from GatedItem inputs in three nested
 * levels: by key(), then by an Int code from GatedItem.dispatch, then by tag(). Equality, hash and
 * text form are all computed from that list alone. Each member also rewrites the shared companion
 * counters, and whether a call throws depends on their parity at that moment, so outcomes depend
 * on the order of calls.
 */
package o

class AnnotatedAndMetadata(private val items: List<FlowGroup>) {
    companion object {
        // Shared counters updated on each call; some values make a call throw.
        private var seedA = 0
        private var seedB: Int = 1
        private var groupSeedA = 1
        private var groupSeedB = 0

        /**
         * Runs once when the companion loads, after the fields above are set: seedA is 0, so next
         * is 89, seedB becomes 89, and the odd sum lets loading finish.
         */
        init {
            val next = seedA + 89
            seedB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Groups items by key, then by dispatched code, then by tag.
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            java.lang.reflect.InvocationTargetException::class
        )
        fun groupItems(items: List<GatedItem>): AnnotatedAndMetadata {
            groupSeedB = (groupSeedA + 109) % 128
            // groupBy keeps first-seen key order, so groups, nodes and buckets follow the order of
            // the input list, and an empty list gives no groups.
            val grouped = items.groupBy { it.key() }
            val groups = grouped.map { messages ->
                val keyByRunner2 = messages.value.groupBy {
                    // Looks up System.identityHashCode by reflection for each item and calls it
                    // with a null receiver because it is static; the hash goes to dispatch as its
                    // last argument, and the Int result becomes the second-level key.
                    val identityHashCode = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    val identityHash = identityHashCode.invoke(null, it) as Int
                    val code = GatedItem.dispatch(arrayOf<Any?>(it), -351141332, 351141332, identityHash) as Int
                    groupSeedB = (groupSeedA + 53) % 128
                    code
                }
                val ngroups = keyByRunner2.map { grouped ->
                    val meta = grouped.value.groupBy { it.tag() }
                    groupSeedB = (groupSeedA + 33) % 128
                    val buckets = meta.entries.map { KeyBucket(it.key, it.value) }
                    // groupBy never yields an empty list, so first() cannot fail, and the node
                    // takes the runner of the first item in its code group.
                    FlowNode(grouped.key, grouped.value.first().runner(), buckets)
                }
                FlowGroup(messages.key, ngroups)
            }
            return AnnotatedAndMetadata(groups)
        }
    }

    /**
     * Returns the wrapped list itself rather than a copy, once seedA + 71 is odd.
     */
    val groups: List<FlowGroup>
        get() {
            val next = seedA + 71
            seedB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val list = items
            seedB = (seedA + 111) % 128
            return list
        }

    /**
     * Returns the list's hash only when both seedB + 103 and seedB + 53 are even; with seedB at 89
     * these are 192 and 142, so the call returns.
     */
    override fun hashCode(): Int {
        val first = seedB + 103
        seedA = first % 128
        if (first % 2 != 0) {
            items.hashCode()
            throw NullPointerException()
        }
        val hashCode = items.hashCode()
        val second = seedB + 53
        seedA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Equal lists give true whatever the counters hold, and a non-AnnotatedAndMetadata argument
     * gives false; the same-instance and unequal-list branches return by the parity of seedA plus
     * a constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = seedA + 13
            seedB = next % 128
            return next % 2 != 0
        }
        if (other !is AnnotatedAndMetadata) {
            val next = seedA + 61
            seedB = next % 128
            seedA = (seedB + 21) % 128
            return false
        }
        if (items == other.items) {
            return true
        }
        val next = seedA + 97
        seedB = next % 128
        return next % 2 == 0
    }

    override fun toString(): String {
        val text = "AnnotatedAndMetadata(findIgnoreUnknownProperties=" + items + ")"
        seedB = (seedA + 65) % 128
        return text
    }
}
