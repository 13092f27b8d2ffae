/*
 * Interface with no methods, so any class may implement it.
 */
package app;

public interface Marker {
}
