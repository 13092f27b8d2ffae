/*
 * Defines a read-only set that hands out a mutable builder view, which converts back into a set,
 * and derives a set with extra elements.
 */
package shared

interface BuildableSet<E> : ReadOnlySet<E>, BuildableCollection<E> {
    interface MutableSetView<E> : MutableSet<E>, CollectionBuilder<E> {
        fun toSetType(): BuildableSet<E>
    }

    fun asMutableSet(): MutableSetView<E>

    fun withAll(elements: Collection<E>): BuildableSet<E>

}
