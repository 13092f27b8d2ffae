package o;

/**
 * Marker type; it declares no members.
 */
public interface TagMarker {
}
