/*
 * Package-private marker type with no members; it only implements HandleMarker.
 */
package common;

final class SelectHandle implements HandleMarker {
}
