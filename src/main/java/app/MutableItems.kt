/*
 * Contract for mutable item collections, with a bulk add and a list view that points back to its
 * owner.
 */
package app

interface MutableItems<E> : ReadOnlyItemList<E>, Items<E> {
    interface ItemList<E> : MutableList<E>, ItemSet<E> {
        val owner: MutableItems<E>
    }

    fun addAllItems(source: Collection<E>): MutableItems<E>

    fun asItemList(): ItemList<E>
}
