package o

/**
 * Stores a set of [elements][Element], each with a unique [key][Element.key].
 * This interface provides operations to access the elements of this context by their key,
 * to [fold] over all the elements in this context, to [plus] (add) a context to another
 * and to [minusKey] - to get a context not containing the element with the corresponding key.
 */
interface Context {

    companion object {
        @JvmField
        val empty: Context = EmptyContext
    }

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun <E : Element> get(key: Key<E>): E?

    operator fun plus(other: Context): Context = if (other === EmptyContext) this else other.fold(this, PlusOperation)

    fun minusKey(key: Key<*>): Context

    interface Key<E : Element>

    interface Element : Context {
        val key: Key<*>

        /**
         * A lone element behaves as a one-element context, so operation runs exactly once.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        /**
         * Keys are compared with ==, and the cast assumes a Key<E> is only ever the key of an
         * element of type E.
         */
        override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        /**
         * Removing this element's own key yields EmptyContext rather than an empty combination.
         */
        override fun minusKey(key: Key<*>): Context = if (this.key == key) EmptyContext else this
    }
}
