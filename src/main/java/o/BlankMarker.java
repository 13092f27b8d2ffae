/*
 * Declares an empty final class without fields or methods.
 */
package o;

public final class BlankMarker {
}
