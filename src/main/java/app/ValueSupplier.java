package app;

/**
 * Declares a generic supplier whose single get method returns a T.
 */
public interface ValueSupplier<T> {

    T get();

}
