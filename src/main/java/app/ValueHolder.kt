/*
 * A ValueSource whose value is read-only; the out variance lets a holder of a subtype serve as a
 * holder of its supertype.
 */
package app

interface ValueHolder<out T> : ValueSource<T> {
  override val value: T
}
