/*
 * A ValueStream whose implementers also return a non-null value through getValue.
 */
package o

public interface ValueRef<T : Any> : ValueStream<T> {
  public fun getValue(): T
}
