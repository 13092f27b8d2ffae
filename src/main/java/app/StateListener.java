/*
 * Public listener type that extends StateSource.Listener without adding members.
 */
package app;

public interface StateListener<S> extends StateSource.Listener<S> {
}
