package o

/**
 * Looks up a string value for an item through the item resolved by [resolver].
 */
abstract class ValueLookup<T : Resolvable>(
    private val key: Key,
    private val defaultValue: Any,
    private val resolver: Resolver<T>
) {
    /**
     * Nothing is cached, so each call resolves the item again.
     */
    fun lookup(item: T): String = resolver.resolve(item).valueFor(key, defaultValue)
}
