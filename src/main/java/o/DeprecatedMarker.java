/*
 * Deprecated interface with no members for implementers to provide.
 */
package o;

@java.lang.Deprecated
public interface DeprecatedMarker {
}
