/*
 * Single-method interface that tests a value of type T and returns a boolean.
 */
package common;

public interface ValuePredicate<T> {
    boolean test(T t);
}
