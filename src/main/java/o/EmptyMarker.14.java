/*
 * Package-private Marker implementation with no members of its own.
 */
package o;

final class EmptyMarker implements Marker {}
