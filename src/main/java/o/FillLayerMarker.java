/*
 * Declares an empty final marker class with no members.
 */
package o;

public final class FillLayerMarker {
}
