/*
 * Declares a package-private Marker implementation that adds no fields or methods.
 */
package o;

final class DefaultMarker implements Marker {
}
