/*
 * Declares a package-private Marker implementation with no members of its own.
 */
package o;

final class DefaultMarker implements Marker {}
