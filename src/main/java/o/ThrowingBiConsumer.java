/*
 * Two-argument callback whose accept may throw any checked exception.
 */
package o;

public interface ThrowingBiConsumer<T1, T2> {
    void accept(T1 first, T2 second) throws Exception;
}
