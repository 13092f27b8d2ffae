/*
 * Keeps insertion order as a doubly linked chain whose links sit in a persistent hash map keyed by
 * element, with firstKey and lastKey marking the chain's ends. adding and removing never change
 * the receiver. They build a new map through putting and removing and wrap it in a new set, or
 * return this when the element is already present or absent. Iteration walks the chain from
 * firstKey through the map. One shared empty set, with ChainEnd at both ends, is handed out by
 * emptyOf.
 */
package o

/**
 * An immutable set that keeps insertion order by storing the neighbours of each element in a hash map.
 */
internal class OrderedImmutableSet<E>
        (
        @JvmField val firstKey: Any?,
        @JvmField val lastKey: Any?,
        @JvmField val map: HashTrieMap<E, ChainLinks>) : AbstractSet<E>(), ImmutableElementSet<E> {

        /**
         * Each element owns exactly one map entry, so the map size is the element count.
         */
        override val size: Int get() = map.size

        override fun contains(element: E): Boolean = map.containsKey(element)

        @Suppress("UNCHECKED_CAST")
        override fun adding(element: E): ImmutableElementSet<E> {
                if (map.containsKey(element)) return this // Do nothing.
                // In an empty set the new element becomes both first and last, with default links.
                if (isEmpty()) {
                        val newMap = map.putting(element, ChainLinks())
                        return OrderedImmutableSet(element, element, newMap)
                }


                // Appending c to [a, b] gives c a link back to b and rewrites b's entry with next
                // set to c; c then becomes lastKey.
                val newElementLinks = ChainLinks(lastKey)
                val newLastLinks = map[lastKey as E]!!.withNext(element)
                val newMap = map
                        .putting(lastKey as E, newLastLinks)
                        .putting(element, newElementLinks)
                return OrderedImmutableSet(firstKey, element, newMap)
        }

        @Suppress("UNCHECKED_CAST")
        override fun removing(element: E): ImmutableElementSet<E> {
                var firstKey = this.firstKey
                // An absent element leaves the set unchanged.
                val links = map[element] ?: return this // Do nothing.
                var newMap = map.removing(element)
                // update previous
                if (links.hasPrevious()) {
                        // Bridges the gap: removing b from [a, b, c] points a's next at c, and the
                        // next block points c's previous at a.
                        val previousLinks = newMap[links.previous()]!!
                        newMap = newMap.putting(
                                links.previous() as E,
                                previousLinks.withNext(links.next()))
                }

                // update next
                if (links.hasNext()) {
                        val nextLinks = newMap[links.next()]!!
                        newMap = newMap.putting(
                                links.next() as E,
                                nextLinks.withPrevious(links.previous()))
                }

                // update first and last
                if (!links.hasPrevious()) firstKey = links.next()
                // Only removing an end element moves firstKey or lastKey; removing a middle
                // element keeps both.
                val lastKey = if (!links.hasNext()) links.previous() else this.lastKey
                return OrderedImmutableSet(firstKey, lastKey, newMap)
        }

        override fun iterator(): Iterator<E> = OrderedSetIterator(firstKey, map)

        companion object {
                private val emptyPadding: OrderedImmutableSet<Any?> =
                        OrderedImmutableSet<Any?>(
                                ChainEnd,
                                ChainEnd,
                                HashTrieMap.emptyOf())

                @Suppress("UNCHECKED_CAST")
                fun <E> emptyOf(): ImmutableElementSet<E> {
                        return emptyPadding as ImmutableElementSet<E>
                }
        }
}
