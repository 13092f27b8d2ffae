/*
 * A source of T values that can be turned into another target type.
 */
package app;

public interface MediaButtonSource<T> extends Source<T> {
    <V extends Target> Transform<V> transform(Transformer<T, V> transformer);
}
