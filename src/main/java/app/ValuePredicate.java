/*
 * Test on a single value that may throw any checked exception.
 */
package app;

public interface ValuePredicate<T> {
    boolean test(T t) throws Exception;
}
