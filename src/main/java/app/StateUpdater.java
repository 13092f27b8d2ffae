/*
 * Applies a float value and a boolean flag to a state of type S.
 */
package app;

public interface StateUpdater<S> {
    void update(S state, float value, boolean flag);
}
