package data

/**
 * A set of elements, each found by its key; EmptyCallContext is the context that holds none.
 */
interface CallContext {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): CallContext

    operator fun plus(context: CallContext): CallContext

    /** Names one kind of element in a context. */
    interface Key<E : Element>

    /** One element of a context. */
    interface Element
}
