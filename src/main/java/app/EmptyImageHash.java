/*
 * Declares an empty final class; it has no state or behavior.
 */
package app;

public final class EmptyImageHash {
}
