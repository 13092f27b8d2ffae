/*
 * Package-private Marker implementation with no members of its own.
 */
package app;

final class MarkerImpl
    implements Marker {
}
