/*
 * Pairs a value with a visibility. map transforms the value and keeps the same visibility.
 */
package app

abstract class ValueWithVisibility<T> private constructor(
    val value: T,
    val visibility: Visibility
) {
    fun <V : MappedValue> map(transform: (T) -> V) = transform(value) to visibility
}
