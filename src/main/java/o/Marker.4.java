/*
 * Declares an empty final class, Marker, with no members.
 */
package o;

public final class Marker {}
