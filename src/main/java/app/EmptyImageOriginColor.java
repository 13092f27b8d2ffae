/*
 * Declares an empty final class with no members at all.
 */
package app;

public final class EmptyImageOriginColor {
}
