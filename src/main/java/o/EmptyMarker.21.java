/*
 * Declares a final, empty class; it has only the implicit constructor.
 */
package o;

public final class EmptyMarker {}
