/*
 * A package-private Marker implementation that adds no members of its own.
 */
package app;

final class DefaultMarker implements Marker {
}
