/*
 * Describes a list whose change methods each return an UpdatableList, so edits can be chained. It
 * also offers a mutable Builder whose build produces an UpdatableList.
 */
package app

interface UpdatableList<E> : IndexedList<E>, UpdatableCollection<E> {

    fun add(value: E): UpdatableList<E>
    fun remove(value: E): UpdatableList<E>
    fun insert(index: Int, value: E): UpdatableList<E>
    fun set(index: Int, value: E): UpdatableList<E>
    fun removeAt(index: Int): UpdatableList<E>
    fun builder(): Builder<E>
    fun addAll(elements: Collection<E>): UpdatableList<E>
    fun removeAll(elements: Collection<E>): UpdatableList<E>
    fun removeIf(predicate: (E) -> Boolean): UpdatableList<E>

    /**
     * The Builder is a MutableList, so it can be edited in place before build is called.
     */
    interface Builder<E> : MutableList<E>, CollectionBuilder<E> {
        fun build(): UpdatableList<E>
    }
}
