/*
 * Declares an empty final class that holds no state or behaviour.
 */
package app;

public final class EmptyMarker {
}
