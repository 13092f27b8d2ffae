/*
 * A single-method source that returns some value as an Object.
 */
package app;

public interface ValueSource {
    Object get();
}
