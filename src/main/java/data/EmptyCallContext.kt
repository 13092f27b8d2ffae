/*
 * A CallContext holding no elements: get finds nothing, fold returns its initial value, minusKey
 * returns itself, and plus yields the other context unchanged.
 */
package data

public object EmptyCallContext : CallContext {
    override fun <E : CallContext.Element> get(key: CallContext.Key<E>): E? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, CallContext.Element) -> R): R {
        return initial
    }

    override fun minusKey(key: CallContext.Key<*>): CallContext {
        return this
    }

    override fun plus(context: CallContext): CallContext {
        return context
    }
}
