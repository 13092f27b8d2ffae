/*
 * Declares a generic callback that accepts a value of type T for a setBackend<T> target.
 */
package o;

public interface none_JOV_ifY {
    <T> void accept(setBackend<T> target, T value);
}
