/*
 * Sealed base class that holds the function producing a value of type T.
 */
package o

sealed class LazyValue<T>(
    val initializer: () -> T
)
