/*
 * Holds a lazily created default, while subclasses decide how a new value updates the previous
 * ValueState.
 */
package common

/** Base of values that fall back to a lazily created default. */
sealed class ScopedLocal<T>(defaultFactory: () -> T) {
    val defaultHolder: LazyDefault<T> = LazyDefault(defaultFactory)

    abstract fun updatedState(value: T, previous: ValueState<out T>): ValueState<T>
}
