/*
 * Declares an empty final class with no state or behaviour.
 */
package core;

public final class EmptyMarker {
}
