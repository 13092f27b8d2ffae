/*
 * Exposes a StateSnapshot, a StateUpdate and an availability flag to its callers.
 */
package o;

interface StateProvider {
    StateSnapshot getSnapshot();

    boolean isAvailable();

    StateUpdate getUpdate();
}
