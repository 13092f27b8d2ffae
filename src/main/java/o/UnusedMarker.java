/*
 * Empty final class with no members that only declares the type.
 */
package o;

public final class UnusedMarker {}
