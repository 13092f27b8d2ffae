package o;

/**
 * A marker interface
 */
interface RecycledPoolMarker {
}
