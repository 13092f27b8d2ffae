package o;

/**
 * Marker type with no members; ScriptMarker tags its types with it.
 */
public interface IgnoreMarker {
}
