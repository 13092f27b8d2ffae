/*
 * Declares an empty final class with no state or behavior.
 */
package app;

public final class EmptyImageRequestEndTimeMs {
}
