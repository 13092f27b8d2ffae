/*
 * Marker interface with no members of its own that extends IgnoreMarker.
 */
package o;

public interface ScriptMarker extends IgnoreMarker {
}
