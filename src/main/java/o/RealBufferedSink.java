/*
 * A generic predicate: apply(input) reports whether an input is accepted.
 */
package o;

public interface RealBufferedSink<T> {

    @Override
    boolean equals(Object other);
    boolean apply(T input);
}
