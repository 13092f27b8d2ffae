package o;

/**
 * Marker type with no members; SimpleMarker is its empty implementation.
 */
interface MarkerContract {
}
