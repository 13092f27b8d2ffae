/*
 * A function type mapping an F to a T, with equals redeclared on the interface.
 */
package app;

public interface Mapper<F, T> {
    T apply(F f);

    @Override
    boolean equals(Object obj);
}
