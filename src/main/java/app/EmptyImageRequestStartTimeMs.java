/*
 * Declares an empty final class; it has no members defined.
 */
package app;

public final class EmptyImageRequestStartTimeMs {
}
