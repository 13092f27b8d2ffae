/*
 * Implements Marker and adds no members of its own.
 */
package o;

public final class DefaultMarker implements Marker {
}
