/*
 * Declares a final class with no fields or methods, so instances carry no state.
 */
package chat;

public final class EmptyMarker {}
