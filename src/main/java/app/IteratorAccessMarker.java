/*
 * Declares no members and carries no state or behaviour of its own.
 */
package app;

public final class IteratorAccessMarker {
}
