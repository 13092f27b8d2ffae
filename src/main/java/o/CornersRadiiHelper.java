/*
 * Declares an empty final class; it has no members of its own.
 */
package o;

public final class CornersRadiiHelper {}
