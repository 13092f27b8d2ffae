/*
 * Read-only set whose elements are the keys of a backing map, with the first and last elements
 * held alongside and iteration starting at the first. Size and lookups come straight from the map.
 * Every change goes through a SetBuilder seeded with this set, which then builds a new set.
 */
package o

class OrderedPersistentSet<E>(
    val firstElement: Any?,
    val lastElement: Any?,
    val hashMap: getGearChangeData<E, MultiInstanceInvalidationService>
) : AbstractSet<E>(), OverridingUtil6<E> {

    companion object {
        /**
         * One shared empty instance serves every element type through the unchecked cast in
         * emptyOrderedSet.
         */
        private val EMPTY =
            OrderedPersistentSet<Any?>(
                EmptyMarker,
                EmptyMarker,
                getGearChangeData.findIgnoreUnknownProperties()
            )

        @Suppress("UNCHECKED_CAST")
        fun <E> emptyOrderedSet(): OverridingUtil6<E> = EMPTY as OverridingUtil6<E>
    }

    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = OrderedIterator(firstElement, hashMap)

    /**
     * Adds all elements through a single builder and returns the built set.
     */
    override fun accessgetALLcp(elements: Collection<E>): OverridingUtil6<E> {
        val builder = accessgetALLcp()
        builder.addAll(elements)
        return builder.BuiltInFictitiousFunctionClassFactory()
    }

    override fun accessgetALLcp(): OverridingUtil6.findIgnoreUnknownProperties<E> = SetBuilder(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return if (other is Set<*>) {
            if (size != other.size) {
                return false
            }
            // Element order is not compared, only the key sets of the backing maps
            if (other is OrderedPersistentSet<*>) {
                return hashMap.findIgnoreUnknownProperties().ProtoBufTypeBuilder(
                    other.hashMap.findIgnoreUnknownProperties(), { _, _ -> true }
                )
            } else if (other is SetBuilder<*>) {
                return hashMap.findIgnoreUnknownProperties().ProtoBufTypeBuilder(
                    other.setIconSize().accessgetALLcp()
                ) { _, _ -> true }
            }
            // Sets of other types fall back to AbstractSet's check that each of their elements is
            // contained here.
            super.equals(other)
        } else {
            false
        }
    }

    /**
     * Uses AbstractSet's element-based hash, so equal sets of different classes hash alike.
     */
    override fun hashCode(): Int = super.hashCode()
}
