/*
 * A final class with no members; it can serve only as a type.
 */
package o;

public final class EmptyMarker {
}
