/*
 * Contract for fetching a value of type T produced by a caller-supplied ValueSupplier.
 */
package o;

public interface CallbackManagerFactory {
    <T> T fetch(ValueSupplier<T> operation);

    interface ValueSupplier<T> {
        T get();
    }
}
