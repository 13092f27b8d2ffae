/*
 * Package-private implementation of Marker that adds no members.
 */
package o;

final class ItemMarker implements Marker {
}
