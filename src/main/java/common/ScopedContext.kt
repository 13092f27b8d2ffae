package common

/**
 * A context whose elements are each found by their key; DispatcherScopeElement is one, found under
 * its companion Key.
 */
interface ScopedContext {
    /** Names one kind of element. */
    interface Key<E : Element>

    /** One element of a context, which gives the key it is found under. */
    interface Element {
        val key: Key<*>
    }
}
