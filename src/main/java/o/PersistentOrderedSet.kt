package o

/**
 * Implementation of a persistent set that preserves insertion order.
 */
class PersistentOrderedSet<E>(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: LinkedMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {

    /**
     * Returns the number of elements in this set.
     */
    override val size: Int
        get() = this.hashMap.size

    /**
     * Returns `true` if this set contains the specified element.
     */
    override operator fun contains(element: E): Boolean {
        return hashMap.containsKey(element)
    }

    /**
     * Adds the specified element to the set (stored at end of order) and returns the resulting set.
     */
    override fun add(element: E): PersistentSet<E> {
        // return immediately if the element has already been added
        if (hashMap.containsKey(element)) {
            return this
        }

        // The first element is both first and last, so it gets links with no neighbours. This
        // replaces the NullValue markers of the empty set.
        if (this.isEmpty()) {
            return PersistentOrderedSet(element, element, this.hashMap.put(element, Links()))
        }

        // Both ends are linked. For [a, b] plus c, b gains next = c, c is stored with previous =
        // b, and c becomes the last element.
        return PersistentOrderedSet(
                this.firstElement,
                element,
                this.hashMap.put(this.lastElement as E, this.hashMap[this.lastElement]!!.withNext(element))
                        .put(element, Links(this.lastElement)))
    }

    /**
     * Removes the specified element from the set and returns the resulting set.
     */
    override fun remove(element: E): PersistentSet<E> {
        // return immediate if the given element has not be added
        val oldNode = this.hashMap[element] ?: return this

        // Every link must name a key still in the map, which the `!!` lookups below rely on.
        // Neighbours are read from updatedMap so each put builds on the previous one.
        var updatedMap = this.hashMap.remove(element)

        if (oldNode.hasPrevious()) {
            val previousNode = updatedMap[oldNode.previous()]!!
            updatedMap = updatedMap.put(
                oldNode.previous() as E, previousNode.withNext(oldNode.next())
            )
        }

        if (oldNode.hasNext()) {
            val nextNode = updatedMap[oldNode.next()]!!
            updatedMap = updatedMap.put(
                oldNode.next() as E, nextNode.withPrevious(oldNode.previous())
            )
        }

        // An element with no previous was first, so its next takes over the front. The mirror rule
        // applies at the end. Removing the only element leaves both ends as whatever its empty
        // links return.
        val newFirstElement = if (!oldNode.hasPrevious()) oldNode.next() else this.firstElement
        val newLastElement = if (!oldNode.hasNext()) oldNode.previous() else this.lastElement

        return PersistentOrderedSet(newFirstElement, newLastElement as E, updatedMap)
    }

    /**
     * Returns an iterator over this set. Iteration is in the order the elements were added.
     */
    override fun iterator(): Iterator<E> {
        // The iterator starts at firstElement and follows the next links, so it keeps insertion
        // order.
        return OrderedSetIterator(this.firstElement, this.hashMap)
    }

    companion object {
        /**
         * One shared empty instance with NullValue markers as both ends. Because it holds no
         * elements, the cast to any element type is harmless.
         */
        private val EMPTY = PersistentOrderedSet<Any?>(NullValue.INSTANCE, NullValue.INSTANCE, LinkedMap.emptyMap<Any?, Links>())

        /**
         * Returns an empty, immutable [PersistentSet].
         */
        fun <E> emptyOrderedSet(): PersistentSet<E> {
            return EMPTY as PersistentSet<E>
        }
    }
}
