/*
 * Single-method interface that maps a value of type T to one of type U.
 */
package o;

public interface Converter<T, U> {
   U convert(T value);
}
