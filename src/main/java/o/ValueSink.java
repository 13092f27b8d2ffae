/*
 * Declares a generic type whose nested Callback receives Value<T> objects.
 */
package o;

public interface ValueSink<T> {
    interface Callback<T> {
        void accept(Value<T> value);
    }
}
