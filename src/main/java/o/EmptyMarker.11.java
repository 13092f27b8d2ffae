/*
 * Declares a memberless interface that types can implement as a marker.
 */
package o;

public interface EmptyMarker {}
