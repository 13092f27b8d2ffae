/*
 * Declares a final class that has no members or behaviour.
 */
package common;

public final class EmptyMarker {}
