package o;

/**
 * Has a single abstract method, so lambdas and method references can implement it.
 */
public interface GenericValueSupplier<T> {
    T get();
}
