/*
 * Marker interface that adds no members to BaseMarker.
 */
package common;

public interface ExtendedMarker extends BaseMarker {
}
