/*
 * Marker interface that narrows ValueMarkers.Marker without adding any members.
 */
package o;

public interface IndexedValueMarker extends ValueMarkers.Marker {
}
