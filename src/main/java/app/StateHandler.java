/*
 * Declares a handler that can be reset and can apply StateUpdate values.
 */
package app;

public interface StateHandler {
    void reset();
    void apply(StateUpdate update);
}
