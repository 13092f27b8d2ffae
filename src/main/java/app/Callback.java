/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package app;

public interface Callback {
    void call();
}
