/*
 * Final class with no members; it holds no state at all.
 */
package o;

public final class EmptyMarker {}
